/*
 * Exposes the icon image and name text of the added-remote item layout as final fields. An
 * instance is created by inflating R.layout.item_added_remote or by calling bind on a view that
 * already has that layout. Calls without a component fall back to
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one.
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
public abstract class ItemAddedRemoteBinding extends ViewDataBinding {

  @NonNull public final ImageView imgRemoteIcon;

  @NonNull public final TextView tvRemoteName;

  /**
   * Stores the two views passed in by a subclass, after the base class has recorded the root and
   * the count of observed fields.
   */
  protected ItemAddedRemoteBinding(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount,
      @NonNull final ImageView imgRemoteIcon,
      @NonNull final TextView tvRemoteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRemoteIcon = imgRemoteIcon;
    this.tvRemoteName = tvRemoteName;
  }

  @NonNull
  public static ItemAddedRemoteBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // When root is a RecyclerView, pass attachToRoot false. The adapter adds the row itself, and
    // attaching here as well would make it a child twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddedRemoteBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_added_remote, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddedRemoteBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddedRemoteBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With no parent, the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemAddedRemoteBinding>inflateInternal(inflater, R.layout.item_added_remote, null, false, component);
  }

  @NonNull
  public static ItemAddedRemoteBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddedRemoteBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (ItemAddedRemoteBinding)bind(component, view, R.layout.item_added_remote);
  }
}
