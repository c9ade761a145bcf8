/*
 * Holds typed references to the five views of the home header layout and creates them in one of
 * two ways: the inflate overloads build a new view tree from R.layout.app_header_home, and bind
 * wraps a view already inflated from that layout. The overloads without a component parameter
 * resolve DataBindingUtil.getDefaultComponent() and forward to the version that takes a component,
 * so both paths end in the ViewDataBinding helpers.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.apps.tvremote.R;

@SuppressWarnings("unchecked")
public abstract class AppHeaderHomeBinding extends ViewDataBinding {

  @NonNull public final ImageView imgMenu;

  @NonNull public final ImageView imgNext;

  @NonNull public final ImageView imgPremium;

  @NonNull public final LinearLayout llRoom;

  @NonNull public final TextView tvTitle;

  /**
   * Subclasses pass in views already located in the inflated tree. The base constructor receives
   * the root and the count of observed local fields before the five references are fixed as final.
   */
  protected AppHeaderHomeBinding(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount,
      @NonNull final ImageView imgMenu,
      @NonNull final ImageView imgNext,
      @NonNull final ImageView imgPremium,
      @NonNull final LinearLayout llRoom,
      @NonNull final TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMenu = imgMenu;
    this.imgNext = imgNext;
    this.imgPremium = imgPremium;
    this.llRoom = llRoom;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AppHeaderHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppHeaderHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_header_home, root, attachToRoot, component);
  }

  @NonNull
  public static AppHeaderHomeBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add binding.getRoot() to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppHeaderHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<AppHeaderHomeBinding>inflateInternal(inflater, R.layout.app_header_home, null, false, component);
  }

  @NonNull
  public static AppHeaderHomeBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppHeaderHomeBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The layout id tells the base helper which binding to build for view, and the cast assumes
    // view comes from app_header_home.
    return (AppHeaderHomeBinding)bind(component, view, R.layout.app_header_home);
  }
}
