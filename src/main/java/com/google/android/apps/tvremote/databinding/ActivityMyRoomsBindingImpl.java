/*
 * Finds the rooms screen's views in one pass and keeps the included header's binding in step with
 * this one. The constructor maps the root into five slots, hands them to the base class, makes
 * this binding the header's container and marks all dirty. Bits in mDirtyFlags, guarded by this
 * object's lock, record pending work; invalidateAll and executeBindings also reach into the header
 * binding.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_my_rooms: app_header_rooms is included in the root (slot 0) and binds to slot 1.
 */
public class ActivityMyRoomsBindingImpl extends ActivityMyRoomsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 the included header, 2 to 4 the views found by id below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"app_header_rooms"},
            new int[] {1},
            new int[] {com.google.android.apps.tvremote.R.layout.app_header_rooms});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.ll_no_room, 2);
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.rv_my_rooms, 3);
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.ad_view, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyRoomsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array before the private constructor runs, so the casts there
        // read views already found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyRoomsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.apps.tvremote.databinding.AppHeaderRoomsBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Marks this binding as the header's container, so a rebind the header requests is passed
        // up and run from here.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read on the root; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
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
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0, a change of the whole object, sets bit 0x1; other
        // notices return false and leave the flags alone.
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
        // Clearing the flags before running the header's bindings means a change raised during the
        // rebind sets a fresh bit and is not lost.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
