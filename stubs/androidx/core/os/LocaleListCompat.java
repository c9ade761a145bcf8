// Stand-in for androidx.core's LocaleListCompat over the platform LocaleList.
package androidx.core.os;

import android.os.LocaleList;
import java.util.Locale;

public final class LocaleListCompat {
    private final LocaleList list;

    private LocaleListCompat(LocaleList list) { this.list = list; }

    public static LocaleListCompat forLanguageTags(String tags) {
        return new LocaleListCompat(LocaleList.forLanguageTags(tags == null ? "" : tags));
    }

    /**
     * This stub builds a new wrapper on each call, where androidx returns one shared empty
     * instance; equals still holds between them.
     */
    public static LocaleListCompat getEmptyLocaleList() { return new LocaleListCompat(LocaleList.getEmptyLocaleList()); }

    public static LocaleListCompat wrap(LocaleList list) { return new LocaleListCompat(list); }

    public String toLanguageTags() { return list.toLanguageTags(); }

    public boolean isEmpty() { return list.isEmpty(); }

    public int size() { return list.size(); }

    public Locale get(int index) { return list.get(index); }

    @Override public boolean equals(Object o) { return o instanceof LocaleListCompat && ((LocaleListCompat) o).list.equals(list); }

    @Override public int hashCode() { return list.hashCode(); }

    @Override public String toString() { return list.toString(); }
}
