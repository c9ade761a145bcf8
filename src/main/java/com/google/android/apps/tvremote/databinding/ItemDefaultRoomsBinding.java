/*
 * Gives final references to the four views of the default-room item layout: a ConstraintLayout, an
 * icon, a LinearLayout and a room-name text. Instances come from inflating
 * R.layout.item_default_rooms through the inflate overloads, or from bind on an existing view. The
 * overloads without a component argument resolve DataBindingUtil.getDefaultComponent() and forward
 * to the versions that accept one.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.apps.tvremote.R;

@SuppressWarnings("unchecked")
public abstract class ItemDefaultRoomsBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout constraintLayout2;

  @NonNull public final ImageView imgIcon;

  @NonNull public final LinearLayout linearLayout3;

  @NonNull public final TextView tvRoomName;

  /**
   * The parameters arrive in field order and are stored unchanged, while the superclass keeps the
   * root and a local field count.
   */
  protected ItemDefaultRoomsBinding(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount,
      @NonNull final ConstraintLayout constraintLayout2,
      @NonNull final ImageView imgIcon,
      @NonNull final LinearLayout linearLayout3,
      @NonNull final TextView tvRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.imgIcon = imgIcon;
    this.linearLayout3 = linearLayout3;
    this.tvRoomName = tvRoomName;
  }

  @NonNull
  public static ItemDefaultRoomsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // If root is a RecyclerView, attachToRoot must be false, because the adapter attaches the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDefaultRoomsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_default_rooms, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDefaultRoomsBinding inflate(@NonNull final LayoutInflater inflater) {
    // Goes through the deprecated overload with the default component, which is null unless set
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDefaultRoomsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ItemDefaultRoomsBinding>inflateInternal(inflater, R.layout.item_default_rooms, null, false, component);
  }

  @NonNull
  public static ItemDefaultRoomsBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDefaultRoomsBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast relies on view having been inflated from item_default_rooms, the layout id given to
    // the base helper.
    return (ItemDefaultRoomsBinding)bind(component, view, R.layout.item_default_rooms);
  }
}
