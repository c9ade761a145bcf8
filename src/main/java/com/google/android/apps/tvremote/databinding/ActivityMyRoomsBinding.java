/*
 * Gives typed access to the rooms screen's views: the ad container, the header's binding, the
 * no-rooms notice and the room list. Code that does not pass a component gets DataBindingUtil's
 * default one; the overloads that take a component inflate R.layout.activity_my_rooms through
 * ViewDataBinding.inflateInternal, and bind wraps a view tree inflated elsewhere. Views reach the
 * protected constructor already found, and it only stores them.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.apps.tvremote.R;

/**
 * Holds the views of R.layout.activity_my_rooms: the header, the room list, the empty notice and the ad.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityMyRoomsBinding extends ViewDataBinding {

  @NonNull public final FrameLayout adView;

  /**
   * The included header's binding rather than a view, so the header's views are reached through
   * it.
   */
  @NonNull public final AppHeaderRoomsBinding include;

  @NonNull public final LinearLayout llNoRoom;

  @NonNull public final RecyclerView rvMyRooms;

  protected ActivityMyRoomsBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      @NonNull final FrameLayout adView,
      @NonNull final AppHeaderRoomsBinding include,
      @NonNull final LinearLayout llNoRoom,
      @NonNull final RecyclerView rvMyRooms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.include = include;
    this.llNoRoom = llNoRoom;
    this.rvMyRooms = rvMyRooms;
  }

  @NonNull
  public static ActivityMyRoomsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRoomsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ActivityMyRoomsBinding>inflateInternal(inflater, R.layout.activity_my_rooms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyRoomsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRoomsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // Passing no parent leaves the tree detached, and the root's layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityMyRoomsBinding>inflateInternal(inflater, R.layout.activity_my_rooms, null, false, component);
  }

  public static ActivityMyRoomsBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyRoomsBinding bind(@NonNull final View view, @Nullable final Object component) {
    // The view should be the root of an activity_my_rooms layout, since the layout id decides
    // which binding is built before the cast.
    return (ActivityMyRoomsBinding)bind(component, view, R.layout.activity_my_rooms);
  }
}
