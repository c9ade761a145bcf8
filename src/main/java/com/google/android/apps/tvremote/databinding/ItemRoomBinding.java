/*
 * Exposes the seven views of the room item layout as final fields: a ConstraintLayout container,
 * an icon, delete and next images, a LinearLayout, and texts for the room name and remote count.
 * Instances are produced by inflating R.layout.item_room or by bind on an existing view of that
 * layout. Overloads without a component parameter use DataBindingUtil.getDefaultComponent() before
 * delegating.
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
public abstract class ItemRoomBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout clItem;

  @NonNull public final ImageView imgDeleteRoom;

  @NonNull public final ImageView imgIcon;

  @NonNull public final ImageView imgNext;

  @NonNull public final LinearLayout linearLayout3;

  @NonNull public final TextView tvRemoteCount;

  @NonNull public final TextView tvRoomName;

  /**
   * Takes views already found in the inflated tree. The base constructor records the root and how
   * many observed local fields the subclass tracks.
   */
  protected ItemRoomBinding(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount,
      @NonNull final ConstraintLayout clItem,
      @NonNull final ImageView imgDeleteRoom,
      @NonNull final ImageView imgIcon,
      @NonNull final ImageView imgNext,
      @NonNull final LinearLayout linearLayout3,
      @NonNull final TextView tvRemoteCount,
      @NonNull final TextView tvRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.imgDeleteRoom = imgDeleteRoom;
    this.imgIcon = imgIcon;
    this.imgNext = imgNext;
    this.linearLayout3 = linearLayout3;
    this.tvRemoteCount = tvRemoteCount;
    this.tvRoomName = tvRoomName;
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // A RecyclerView adapter should pass the parent with attachToRoot false. The row then gets the
    // parent's layout parameters, but the list is what attaches it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Without a parent, the root's layout_width and layout_height cannot be resolved against a
    // container. The root therefore has no layout parameters until it is added somewhere.
    return ViewDataBinding.<ItemRoomBinding>inflateInternal(inflater, R.layout.item_room, null, false, component);
  }

  @NonNull
  public static ItemRoomBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (ItemRoomBinding)bind(component, view, R.layout.item_room);
  }
}
