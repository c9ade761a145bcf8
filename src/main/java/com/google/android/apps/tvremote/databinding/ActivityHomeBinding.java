/*
 * Gives typed access to the home screen's drawer, its navigation view and the bindings of its two
 * included layouts, and offers the ways to obtain such a binding. The inflate overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the matching
 * overload that takes one, which inflates R.layout.activity_home through
 * ViewDataBinding.inflateInternal. bind instead wraps a view tree that is already inflated. The
 * protected constructor just stores the views its caller has already found.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.apps.tvremote.R;

/**
 * Holds the views of R.layout.activity_home: the drawer, its navigation view and the two included layouts.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityHomeBinding extends ViewDataBinding {

  /**
   * A binding, not a view: the app bar's own views and its included header are reached through it.
   */
  @NonNull public final AppBarHomeBinding appBarHome;

  @NonNull public final DrawerLayout drawerLayout;

  @NonNull public final LayoutDrawerHomeBinding layoutNavigationView;

  @NonNull public final NavigationView navigationView;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields from
   * it.
   */
  protected ActivityHomeBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      @NonNull final AppBarHomeBinding appBarHome,
      @NonNull final DrawerLayout drawerLayout,
      @NonNull final LayoutDrawerHomeBinding layoutNavigationView,
      @NonNull final NavigationView navigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarHome = appBarHome;
    this.drawerLayout = drawerLayout;
    this.layoutNavigationView = layoutNavigationView;
    this.navigationView = navigationView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // A null parent with attachToRoot false leaves the new view tree unattached.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull final View view, @Nullable final Object component) {
    // The layout id picks which binding is built for the view, so the view must be the root of an
    // activity_home layout for the cast to hold.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
