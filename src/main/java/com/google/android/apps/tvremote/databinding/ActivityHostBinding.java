/*
 * Holds typed references to the activity_host layout. It has eleven public final fields: ten
 * views, plus toolbar, which is the binding of an included title bar. All are set once by the
 * protected constructor. The inflate methods create a new instance by inflating activity_host
 * through ViewDataBinding, optionally into a parent. The bind methods attach to a view already
 * inflated from that layout, and overloads without a component use DataBindingUtil's default. The
 * same type is the appBarMain field of ActivityHostMainBinding, where activity_host is included in
 * a larger layout.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.apps.tvremote.R;

public abstract class ActivityHostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView;

  /**
   * toolbar is a nested binding, so the title bar's views are reached through it rather than
   * directly.
   */
  @NonNull
  public final TitleBarMainBinding toolbar;

  @NonNull
  public final LinearLayout useIR;

  @NonNull
  public final LinearLayout useWifi;

  /**
   * Parameters are in alphabetical field order, not layout order. A subclass must pass each view
   * in the matching position, since several share a type, for example three ImageViews and three
   * LinearLayouts.
   */
  protected ActivityHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, ConstraintLayout constraintLayout, ImageView imageView,
      ImageView imageView2, ImageView imageView3, LinearLayout linearLayout2,
      ScrollView scrollView2, TextView textView, TitleBarMainBinding toolbar, LinearLayout useIR,
      LinearLayout useWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayout2 = linearLayout2;
    this.scrollView2 = scrollView2;
    this.textView = textView;
    this.toolbar = toolbar;
    this.useIR = useIR;
    this.useWifi = useWifi;
  }

  @NonNull
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new root view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_host and returns the binding built for it.
    return ViewDataBinding.<ActivityHostBinding>inflateInternal(inflater, R.layout.activity_host, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is left unattached and gets no parent layout params.
    return ViewDataBinding.<ActivityHostBinding>inflateInternal(inflater, R.layout.activity_host, null, false, component);
  }

  public static ActivityHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHostBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_host layout for the cast to hold.
    return (ActivityHostBinding)bind(component, view, R.layout.activity_host);
  }
}
