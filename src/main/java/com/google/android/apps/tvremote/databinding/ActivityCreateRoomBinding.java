/*
 * Typed view holder for the activity_create_room layout. Four public final fields hold the
 * layout's views and are set once by the protected constructor. The inflate methods create the
 * views by inflating the layout through ViewDataBinding. The bind methods wrap a view that was
 * already inflated from it. Overloads without a component argument forward DataBindingUtil's
 * default component.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.apps.tvremote.R;

public abstract class ActivityCreateRoomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  /**
   * include holds the binding of the nested app_header_rooms layout rather than a View, so the
   * header's views are reached through it.
   */
  @NonNull
  public final AppHeaderRoomsBinding include;

  @NonNull
  public final RecyclerView rvDefaultRooms;

  @NonNull
  public final TextView textView12;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks.
   * ActivityCreateRoomBindingImpl passes 1, for the included header, together with the views it
   * found by mapping the hierarchy.
   */
  protected ActivityCreateRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, AppHeaderRoomsBinding include, RecyclerView rvDefaultRooms,
      TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.include = include;
    this.rvDefaultRooms = rvDefaultRooms;
    this.textView12 = textView12;
  }

  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return ViewDataBinding.<ActivityCreateRoomBinding>inflateInternal(inflater, R.layout.activity_create_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params and stays detached.
    return ViewDataBinding.<ActivityCreateRoomBinding>inflateInternal(inflater, R.layout.activity_create_room, null, false, component);
  }

  public static ActivityCreateRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_create_room layout.
    return (ActivityCreateRoomBinding)bind(component, view, R.layout.activity_create_room);
  }
}
