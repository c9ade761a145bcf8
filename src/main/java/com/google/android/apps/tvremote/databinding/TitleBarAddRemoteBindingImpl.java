/*
 * Gives the add-remote title bar typed access to its menu button image, header text and premium
 * button image. mapBindings fills four slots with the LinearLayout root at 0, and the private
 * constructor casts the other three into superclass fields. A single dirty bit, set on
 * construction and cleared by executeBindings, is all the binding state kept.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds title_bar_add_remote: the menu button, the title and the premium button.
 */
public class TitleBarAddRemoteBindingImpl extends TitleBarAddRemoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 in put order; 0 is the root.
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.drawer_menu_button, 1);
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.drawer_header_tv, 2);
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.drawer_premium_button, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TitleBarAddRemoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleBarAddRemoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header text in slot 2 is the first argument, ahead of the menu image (slot 1) and
        // the premium image (slot 3).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind before the binding is handed back.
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
        // Accepts every id and keeps nothing.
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
