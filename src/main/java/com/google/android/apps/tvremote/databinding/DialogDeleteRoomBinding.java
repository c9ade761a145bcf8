/*
 * Binds the six views of the delete-room confirmation layout to final fields: a cancel button, a
 * delete button, two text views, a frame container and a ConstraintLayout Guideline. Instances
 * come from inflating R.layout.dialog_delete_room or from bind on an existing view of that layout.
 * Each overload without a component argument resolves DataBindingUtil.getDefaultComponent() and
 * forwards to the one that takes it.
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
public abstract class DialogDeleteRoomBinding extends ViewDataBinding {

  @NonNull public final FrameLayout adView;

  @NonNull public final Button btnCancel;

  @NonNull public final Button btnDelete;

  /**
   * A Guideline is an invisible positioning aid. It is exposed like any other view with an id, but
   * it draws nothing.
   */
  @NonNull public final Guideline guideline;

  @NonNull public final TextView textView9;

  @NonNull public final TextView tvText;

  /**
   * Only subclasses call this, passing views already found in the tree. The base class receives
   * the root and the number of observed local fields.
   */
  protected DialogDeleteRoomBinding(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount,
      @NonNull final FrameLayout adView,
      @NonNull final Button btnCancel,
      @NonNull final Button btnDelete,
      @NonNull final Guideline guideline,
      @NonNull final TextView textView9,
      @NonNull final TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.guideline = guideline;
    this.textView9 = textView9;
    this.tvText = tvText;
  }

  @NonNull
  public static DialogDeleteRoomBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the default component, which stays null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteRoomBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_room, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteRoomBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteRoomBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<DialogDeleteRoomBinding>inflateInternal(inflater, R.layout.dialog_delete_room, null, false, component);
  }

  @NonNull
  public static DialogDeleteRoomBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteRoomBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The layout id points the base helper to the binding for this layout before the cast.
    return (DialogDeleteRoomBinding)bind(component, view, R.layout.dialog_delete_room);
  }
}
