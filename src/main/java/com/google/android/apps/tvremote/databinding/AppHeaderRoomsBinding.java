/*
 * Gives typed access to the four views of the rooms header layout: two images and two text views.
 * Callers get an instance either by inflating R.layout.app_header_rooms through the inflate
 * overloads or by wrapping an existing view with bind. Each shorter overload fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes an explicit
 * component.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.apps.tvremote.R;

@SuppressWarnings("unchecked")
public abstract class AppHeaderRoomsBinding extends ViewDataBinding {

  @NonNull public final ImageView imgAddRoom;

  @NonNull public final ImageView imgBack;

  @NonNull public final TextView tvAction;

  @NonNull public final TextView tvTitle;

  /**
   * Protected so that only a subclass, which first maps the views out of the tree, can build the
   * object. The references never change afterwards.
   */
  protected AppHeaderRoomsBinding(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount,
      @NonNull final ImageView imgAddRoom,
      @NonNull final ImageView imgBack,
      @NonNull final TextView tvAction,
      @NonNull final TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAddRoom = imgAddRoom;
    this.imgBack = imgBack;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AppHeaderRoomsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The default component is null when none was registered through
    // DataBindingUtil.setDefaultComponent, and inflation still goes ahead with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppHeaderRoomsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_header_rooms, root, attachToRoot, component);
  }

  @NonNull
  public static AppHeaderRoomsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppHeaderRoomsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Passes a null parent and false, so the returned root view has no parent and no layout
    // parameters taken from a parent.
    return ViewDataBinding.<AppHeaderRoomsBinding>inflateInternal(inflater, R.layout.app_header_rooms, null, false, component);
  }

  @NonNull
  public static AppHeaderRoomsBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppHeaderRoomsBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (AppHeaderRoomsBinding)bind(component, view, R.layout.app_header_rooms);
  }
}
