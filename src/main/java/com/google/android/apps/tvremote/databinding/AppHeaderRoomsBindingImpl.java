/*
 * Gives callers typed fields for the rooms header's back image, title, action text and add-room
 * image. mapBindings fills a five-slot array from the root, and the private constructor casts each
 * slot into the superclass in that constructor's parameter order. The dirty-flag methods only
 * record whether a rebind, which changes no view, is still pending.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds app_header_rooms: four views found by id below the root (slot 0).
 */
public class AppHeaderRoomsBindingImpl extends AppHeaderRoomsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this put order, 1 to 4, with 0 kept for the root.
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.img_back, 1);
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.tv_title, 2);
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.tv_action, 3);
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.img_add_room, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppHeaderRoomsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppHeaderRoomsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are not in slot order: img_add_room in slot 4 comes first and img_back in
        // slot 1 second, so swapping two casts of the same type would hand a field the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Accepts any id, as the layout has no variables, and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
