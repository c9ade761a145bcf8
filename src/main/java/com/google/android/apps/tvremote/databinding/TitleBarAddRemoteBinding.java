/*
 * Gives typed access to the title_bar_add_remote layout: one header TextView and two ImageView
 * buttons, with no bound variables. The inflate methods create the tree from
 * R.layout.title_bar_add_remote and the bind methods wrap one already inflated, both returning
 * this abstract type.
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

public abstract class TitleBarAddRemoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView drawerHeaderTv;

  @NonNull
  public final ImageView drawerMenuButton;

  @NonNull
  public final ImageView drawerPremiumButton;

  /**
   * Keeps the three views found in the inflated tree in final fields, so the binding stays tied to
   * that one tree.
   */
  protected TitleBarAddRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView drawerHeaderTv, ImageView drawerMenuButton, ImageView drawerPremiumButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerHeaderTv = drawerHeaderTv;
    this.drawerMenuButton = drawerMenuButton;
    this.drawerPremiumButton = drawerPremiumButton;
  }

  @NonNull
  public static TitleBarAddRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBarAddRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<TitleBarAddRemoteBinding>inflateInternal(inflater, R.layout.title_bar_add_remote, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBarAddRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBarAddRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the inflated view stays detached.
    return ViewDataBinding.<TitleBarAddRemoteBinding>inflateInternal(inflater, R.layout.title_bar_add_remote, null, false, component);
  }

  public static TitleBarAddRemoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarAddRemoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a title_bar_add_remote tree.
    return (TitleBarAddRemoteBinding)bind(component, view, R.layout.title_bar_add_remote);
  }
}
