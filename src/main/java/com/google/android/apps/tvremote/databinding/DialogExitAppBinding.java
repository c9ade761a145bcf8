/*
 * Holds final references to the six views of the exit confirmation layout: cancel and exit
 * buttons, a guideline, two text views and a frame container. The inflate overloads build the tree
 * from R.layout.dialog_exit_app, and bind wraps a tree that already exists. Overloads without a
 * component parameter resolve DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.apps.tvremote.R;

@SuppressWarnings("unchecked")
public abstract class DialogExitAppBinding extends ViewDataBinding {

  @NonNull public final FrameLayout adView;

  @NonNull public final Button btnCancel;

  @NonNull public final Button btnExit;

  @NonNull public final Guideline guideline;

  @NonNull public final TextView textView9;

  @NonNull public final TextView tvText;

  /**
   * Each field is assigned once here and is final, so the binding returns the same view objects
   * for its whole life.
   */
  protected DialogExitAppBinding(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount,
      @NonNull final FrameLayout adView,
      @NonNull final Button btnCancel,
      @NonNull final Button btnExit,
      @NonNull final Guideline guideline,
      @NonNull final TextView textView9,
      @NonNull final TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.guideline = guideline;
    this.textView9 = textView9;
    this.tvText = tvText;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot false, root is still used to work out layout parameters for the inflated
    // root. With true, the tree is added as a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitAppBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exit_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitAppBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // The type argument fixes the generic return type of inflateInternal. The null parent and
    // false leave the root unattached.
    return ViewDataBinding.<DialogExitAppBinding>inflateInternal(inflater, R.layout.dialog_exit_app, null, false, component);
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitAppBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Expects a view from dialog_exit_app, and the base helper uses that layout id to build the
    // binding for it.
    return (DialogExitAppBinding)bind(component, view, R.layout.dialog_exit_app);
  }
}
