/*
 * Gives typed access to the home app bar's views: the ad container, the header's binding, the
 * remotes area, its list and the selected-room label. Callers without a component get
 * DataBindingUtil's default one; the component-taking overloads inflate R.layout.app_bar_home
 * through ViewDataBinding.inflateInternal, and bind wraps an existing tree. The protected
 * constructor stores views already found by its caller.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.apps.tvremote.R;

/**
 * Holds the views of R.layout.app_bar_home: the header, the remotes of the selected room and the ad.
 */
@SuppressWarnings("unchecked")
public abstract class AppBarHomeBinding extends ViewDataBinding {

  @NonNull public final FrameLayout adView;

  /**
   * A binding for the included header, so the header's views are reached through it, not from this
   * class.
   */
  @NonNull public final AppHeaderHomeBinding appHeaderHome;

  @NonNull public final LinearLayout llAddedRemotes;

  @NonNull public final RecyclerView rvMyRemotes;

  @NonNull public final TextView tvRoomSelected;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field table from it.
   */
  protected AppBarHomeBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      @NonNull final FrameLayout adView,
      @NonNull final AppHeaderHomeBinding appHeaderHome,
      @NonNull final LinearLayout llAddedRemotes,
      @NonNull final RecyclerView rvMyRemotes,
      @NonNull final TextView tvRoomSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.appHeaderHome = appHeaderHome;
    this.llAddedRemotes = llAddedRemotes;
    this.rvMyRemotes = rvMyRemotes;
    this.tvRoomSelected = tvRoomSelected;
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the tree is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<AppBarHomeBinding>inflateInternal(inflater, R.layout.app_bar_home, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarHomeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // With no parent the tree stays detached and its root's layout parameters are not resolved.
    return ViewDataBinding.<AppBarHomeBinding>inflateInternal(inflater, R.layout.app_bar_home, null, false, component);
  }

  public static AppBarHomeBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarHomeBinding bind(@NonNull final View view, @Nullable final Object component) {
    // The layout id tells the binder which binding to build, so the view must be the root of an
    // app_bar_home layout.
    return (AppBarHomeBinding)bind(component, view, R.layout.app_bar_home);
  }
}
