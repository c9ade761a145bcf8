/*
 * Declares typed handles for the views of the layout_drawer layout plus one bindable variable, the
 * HostActivity listener. Static inflate and bind methods resolve the layout through
 * ViewDataBinding and return this abstract type. The concrete subclass decides what setListener
 * does, while getListener only reads the protected field that setListener fills. The twenty-one
 * view fields are final and set once in the constructor, so a binding stays tied to the single
 * view tree it was created for.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calverel.universal.remote.tvremote.HostActivity;
import com.google.android.apps.tvremote.R;

public abstract class LayoutDrawerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewDrawer;

  @NonNull
  public final ConstraintLayout drawerTop;

  @NonNull
  public final ConstraintLayout exitLayout;

  @NonNull
  public final ConstraintLayout homeLayout;

  @NonNull
  public final ImageView imageViewExitapp;

  @NonNull
  public final ImageView imageViewHome;

  @NonNull
  public final ImageView imageViewMoreApps;

  @NonNull
  public final ImageView imageViewPremium;

  @NonNull
  public final ImageView imageViewPrivacypolicy;

  @NonNull
  public final ImageView imageViewRateus;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout moreAppsLayout;

  @NonNull
  public final ConstraintLayout premiumLayout;

  @NonNull
  public final ConstraintLayout privacyPolicyLayout;

  @NonNull
  public final ConstraintLayout rateUsLayout;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView66;

  /**
   * Bindable variable behind getListener; a subclass writes it in setListener, and it stays null
   * until that happens.
   */
  @Bindable
  protected HostActivity mListener;

  /**
   * Each argument is a view already found in the inflated tree, passed in the same order as the
   * fields; _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected LayoutDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewDrawer, ConstraintLayout drawerTop, ConstraintLayout exitLayout,
      ConstraintLayout homeLayout, ImageView imageViewExitapp, ImageView imageViewHome,
      ImageView imageViewMoreApps, ImageView imageViewPremium, ImageView imageViewPrivacypolicy,
      ImageView imageViewRateus, ImageView imageViewShare, LinearLayout linearLayout,
      ConstraintLayout moreAppsLayout, ConstraintLayout premiumLayout,
      ConstraintLayout privacyPolicyLayout, ConstraintLayout rateUsLayout,
      ConstraintLayout shareLayout, TextView textView4, TextView textView5, TextView textView60,
      TextView textView66) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewDrawer = adViewDrawer;
    this.drawerTop = drawerTop;
    this.exitLayout = exitLayout;
    this.homeLayout = homeLayout;
    this.imageViewExitapp = imageViewExitapp;
    this.imageViewHome = imageViewHome;
    this.imageViewMoreApps = imageViewMoreApps;
    this.imageViewPremium = imageViewPremium;
    this.imageViewPrivacypolicy = imageViewPrivacypolicy;
    this.imageViewRateus = imageViewRateus;
    this.imageViewShare = imageViewShare;
    this.linearLayout = linearLayout;
    this.moreAppsLayout = moreAppsLayout;
    this.premiumLayout = premiumLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.rateUsLayout = rateUsLayout;
    this.shareLayout = shareLayout;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView60 = textView60;
    this.textView66 = textView66;
  }

  /**
   * Implemented by the concrete binding; the annotation allows null.
   */
  public abstract void setListener(@Nullable HostActivity listener);

  @Nullable
  public HostActivity getListener() {
    // Reads the protected field directly, so it shows only what a subclass has written into
    // mListener.
    return mListener;
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component as the fourth argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutDrawerBinding>inflateInternal(inflater, R.layout.layout_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as the three-argument form, but with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.layout_drawer with no parent and no attachment.
    return ViewDataBinding.<LayoutDrawerBinding>inflateInternal(inflater, R.layout.layout_drawer, null, false, component);
  }

  public static LayoutDrawerBinding bind(@NonNull View view) {
    // Wraps an existing view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed on R.layout.layout_drawer; the cast assumes view's tree came from
    // that layout.
    return (LayoutDrawerBinding)bind(component, view, R.layout.layout_drawer);
  }
}
