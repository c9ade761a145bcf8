/*
 * Finds the app bar's views in one pass and keeps the included header's binding in step. Six slots
 * are mapped, handed to the base class in its parameter order, and the header is made a contained
 * binding. mDirtyFlags, read and written under this object's lock, holds 0x2 after a full
 * invalidation and gains 0x1 when field 0 reports a whole-object change; executeBindings clears it
 * and runs the header's bindings.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds app_bar_home: app_header_home is included in the root (slot 0) and binds to slot 1.
 */
public class AppBarHomeBindingImpl extends AppBarHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the LinearLayout root, which includes the header into slot 1; slots 2 to 5
        // hold views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"app_header_home"},
            new int[] {1},
            new int[] {com.google.android.apps.tvremote.R.layout.app_header_home});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.tv_room_selected, 2);
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.ll_added_remotes, 3);
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.rv_my_remotes, 4);
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.ad_view, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppBarHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppBarHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.apps.tvremote.databinding.AppHeaderHomeBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // As the header's container, this binding receives rebind requests the header makes and
        // runs them in executeBindings.
        setContainedBinding(this.appHeaderHome);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with mDirtyFlags at 0x2 and the header invalidated, so the first rebind covers
        // both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        appHeaderHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header rebind counts as pending here too, since the header's bindings run from
        // this binding.
        if (appHeaderHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appHeaderHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: right after construction, field 0 reporting id 0 turns 0x2 into 0x3; any other
        // pair returns false and leaves the flags unchanged.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appHeaderHome);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
