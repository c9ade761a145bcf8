/*
 * Exposes the eleven views of the add-room dialog layout as final public fields, among them a text
 * input, a button, a list and a frame container. Instances come from inflating
 * R.layout.dialog_add_room or from bind on a view already built from that layout. The overloads
 * without a component resolve DataBindingUtil.getDefaultComponent() first and then delegate.
 * DialogAddRoomBindingImpl supplies the concrete constructor and the rebinding bookkeeping.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.apps.tvremote.R;

@SuppressWarnings("unchecked")
public abstract class DialogAddRoomBinding extends ViewDataBinding {

  @NonNull public final FrameLayout adView;

  @NonNull public final Button btnCreateRoom;

  @NonNull public final EditText etRoomName;

  @NonNull public final ImageView imgArrow;

  @NonNull public final ImageView imgIcon;

  @NonNull public final LinearLayout linearLayout4;

  @NonNull public final LinearLayout linearLayout5;

  @NonNull public final LinearLayout llIcon;

  /**
   * Nothing in this binding sets an adapter on the list, so the owner must supply one before the
   * list shows rows.
   */
  @NonNull public final RecyclerView rvDefaultRooms;

  @NonNull public final TextView textView9;

  @NonNull public final TextView tvIconName;

  /**
   * The parameter order is fixed because DialogAddRoomBindingImpl passes mapped views by position.
   * Reordering these parameters without reordering its casts would put views in the wrong fields
   * or throw ClassCastException.
   */
  protected DialogAddRoomBinding(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount,
      @NonNull final FrameLayout adView,
      @NonNull final Button btnCreateRoom,
      @NonNull final EditText etRoomName,
      @NonNull final ImageView imgArrow,
      @NonNull final ImageView imgIcon,
      @NonNull final LinearLayout linearLayout4,
      @NonNull final LinearLayout linearLayout5,
      @NonNull final LinearLayout llIcon,
      @NonNull final RecyclerView rvDefaultRooms,
      @NonNull final TextView textView9,
      @NonNull final TextView tvIconName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnCreateRoom = btnCreateRoom;
    this.etRoomName = etRoomName;
    this.imgArrow = imgArrow;
    this.imgIcon = imgIcon;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.llIcon = llIcon;
    this.rvDefaultRooms = rvDefaultRooms;
    this.textView9 = textView9;
    this.tvIconName = tvIconName;
  }

  @NonNull
  public static DialogAddRoomBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // root supplies layout parameters for the dialog content, and attachToRoot decides whether the
    // inflated tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddRoomBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_room, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddRoomBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddRoomBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates without attaching, so the caller receives a root with no parent that it can place
    // wherever it needs.
    return ViewDataBinding.<DialogAddRoomBinding>inflateInternal(inflater, R.layout.dialog_add_room, null, false, component);
  }

  @NonNull
  public static DialogAddRoomBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddRoomBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Casts the result of the base bind helper, which uses the layout id to create the binding for
    // view.
    return (DialogAddRoomBinding)bind(component, view, R.layout.dialog_add_room);
  }
}
