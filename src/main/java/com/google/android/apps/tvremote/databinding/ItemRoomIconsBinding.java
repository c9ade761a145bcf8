/*
 * Gives typed access to the four views of the item_room_icons layout and binds no variables. The
 * inflate methods build the view tree from R.layout.item_room_icons, while the bind methods wrap a
 * tree that is already inflated; either way the constructor fills the view fields once.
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

public abstract class ItemRoomIconsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Takes views already located in the inflated tree; _localFieldCount goes to ViewDataBinding as
   * the number of observable fields it should watch.
   */
  protected ItemRoomIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, ImageView imgIcon, LinearLayout linearLayout3,
      TextView tvRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.imgIcon = imgIcon;
    this.linearLayout3 = linearLayout3;
    this.tvRoomName = tvRoomName;
  }

  @NonNull
  public static ItemRoomIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so this equals the four-argument call made with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters to the new view and becomes its parent only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemRoomIconsBinding>inflateInternal(inflater, R.layout.item_room_icons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemRoomIconsBinding>inflateInternal(inflater, R.layout.item_room_icons, null, false, component);
  }

  public static ItemRoomIconsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomIconsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed on R.layout.item_room_icons, and the cast assumes view heads a tree
    // of that layout.
    return (ItemRoomIconsBinding)bind(component, view, R.layout.item_room_icons);
  }
}
