/*
 * Gives typed access to the premium screen's plan rows and buttons as final fields, and the static
 * methods that produce such a binding. inflate without a component supplies DataBindingUtil's
 * default one and forwards to the component-taking overload, which inflates
 * R.layout.activity_premium via ViewDataBinding.inflateInternal; bind wraps a tree inflated
 * elsewhere. The protected constructor only stores views its caller has already found.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.apps.tvremote.R;

/**
 * Holds the views of R.layout.activity_premium: the three plan rows and the buy, continue and close buttons.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityPremiumBinding extends ViewDataBinding {

  @NonNull public final Button btnBuyNow;

  /**
   * btnClose is an ImageView although its siblings are Buttons, so only View-level calls such as
   * click listeners apply to all three alike.
   */
  @NonNull public final ImageView btnClose;

  @NonNull public final Button btnContinue;

  /**
   * Each plan is a RelativeLayout row rather than a single control, so a row's inner views are not
   * reachable through this binding.
   */
  @NonNull public final RelativeLayout rlOneMonths;

  @NonNull public final RelativeLayout rlThree;

  @NonNull public final RelativeLayout rlYearly;

  protected ActivityPremiumBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      @NonNull final Button btnBuyNow,
      @NonNull final ImageView btnClose,
      @NonNull final Button btnContinue,
      @NonNull final RelativeLayout rlOneMonths,
      @NonNull final RelativeLayout rlThree,
      @NonNull final RelativeLayout rlYearly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyNow = btnBuyNow;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.rlOneMonths = rlOneMonths;
    this.rlThree = rlThree;
    this.rlYearly = rlYearly;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // Inflates with no parent, so the tree is detached and the root's layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, null, false, component);
  }

  public static ActivityPremiumBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumBinding bind(@NonNull final View view, @Nullable final Object component) {
    // The layout id chooses which binding gets built, so the view must be an activity_premium root
    // for this cast to succeed.
    return (ActivityPremiumBinding)bind(component, view, R.layout.activity_premium);
  }
}
