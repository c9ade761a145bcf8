/*
 * Gives a default-room item typed access to its inner ConstraintLayout, a LinearLayout, the icon
 * image and the room name. The root FrameLayout sits in slot 0 of the five-slot array built by
 * mapBindings, and the other four slots are cast into superclass fields. The remaining methods
 * only maintain a dirty flag, since no view is bound to an expression.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_default_rooms: the icon and name of one room type.
 */
public class ItemDefaultRoomsBindingImpl extends ItemDefaultRoomsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 follow this put order.
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.constraintLayout2, 1);
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.linearLayout3, 2);
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.img_icon, 3);
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.tv_room_name, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemDefaultRoomsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDefaultRoomsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image in slot 3 is the second argument and the LinearLayout in slot 2 the third, so
        // the casts follow the superclass parameters rather than slot numbers.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass that ends in executeBindings; here that pass only
        // clears the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
