/*
 * Holds typed references for the activity_host_main layout: a DrawerLayout, a NavigationView and
 * two nested bindings. appBarMain is the binding of an included activity_host, and
 * layoutNavigationView is the binding of an included drawer layout. The constructor sets all four
 * once. inflate creates them by inflating activity_host_main through ViewDataBinding, and bind
 * wraps a view already inflated from it, using DataBindingUtil's default component when none is
 * given.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.apps.tvremote.R;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityHostMainBinding extends ViewDataBinding {
  /**
   * appBarMain gives access to the whole inner activity_host binding, including its own toolbar
   * binding.
   */
  @NonNull
  public final ActivityHostBinding appBarMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LayoutDrawerBinding layoutNavigationView;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Parameters are in alphabetical field order, so the subclass must pass each object in its
   * matching position.
   */
  protected ActivityHostMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHostBinding appBarMain, DrawerLayout drawerLayout,
      LayoutDrawerBinding layoutNavigationView, NavigationView navigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    this.drawerLayout = drawerLayout;
    this.layoutNavigationView = layoutNavigationView;
    this.navigationView = navigationView;
  }

  @NonNull
  public static ActivityHostMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHostMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<ActivityHostMainBinding>inflateInternal(inflater, R.layout.activity_host_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHostMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHostMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves the same as passing a null root and false.
    return ViewDataBinding.<ActivityHostMainBinding>inflateInternal(inflater, R.layout.activity_host_main, null, false, component);
  }

  public static ActivityHostMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHostMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_host_main layout for the cast to hold.
    return (ActivityHostMainBinding)bind(component, view, R.layout.activity_host_main);
  }
}
