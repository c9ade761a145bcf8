package androidx.databinding;

/**
 * The app's data-binding mapper, which DataBindingUtil loads by this name: the layouts of
 * com.google.android.apps.tvremote and, through it, the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.google.android.apps.tvremote.DataBinderMapperImpl());
  }
}
