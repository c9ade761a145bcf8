/*
 * Declares the title bar's two typed image fields and the static entry points that create or
 * attach a binding for R.layout.title_bar_main. Each non-deprecated inflate and bind passes
 * DataBindingUtil's default component to its deprecated twin, which hands the layout id to
 * ViewDataBinding. The concrete subclass fills the fields through the protected constructor.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.apps.tvremote.R;

/**
 * Holds the menu and premium buttons of R.layout.title_bar_main.
 */
@SuppressWarnings("unchecked")
public abstract class TitleBarMainBinding extends ViewDataBinding {

  @NonNull public final ImageView drawerMenuButton;

  @NonNull public final ImageView drawerPremiumButton;

  protected TitleBarMainBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      @NonNull final ImageView drawerMenuButton,
      @NonNull final ImageView drawerPremiumButton) {
    // _localFieldCount is the number of observable fields the binding watches; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerMenuButton = drawerMenuButton;
    this.drawerPremiumButton = drawerPremiumButton;
  }

  @NonNull
  public static TitleBarMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Inflates title_bar_main under root, attaching it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<TitleBarMainBinding>inflateInternal(inflater, R.layout.title_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBarMainBinding inflate(@NonNull final LayoutInflater inflater) {
    // Without a parent the layout is inflated unattached, as the overload below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarMainBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
    return ViewDataBinding.<TitleBarMainBinding>inflateInternal(inflater, R.layout.title_bar_main, null, false, component);
  }

  public static TitleBarMainBinding bind(@NonNull final View view) {
    // Attaches a binding to a view that already holds the title_bar_main layout instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarMainBinding bind(@NonNull final View view, @Nullable final Object component) {
    return (TitleBarMainBinding)bind(component, view, R.layout.title_bar_main);
  }
}
