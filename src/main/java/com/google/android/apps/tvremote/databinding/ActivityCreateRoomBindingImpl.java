/*
 * Concrete binding for activity_create_room. It finds the layout's five objects, one of them the
 * included app_header_rooms binding, and hands them to the abstract parent. mDirtyFlags records
 * what needs rebinding: invalidateAll and onFieldChange set bits, and executeBindings clears them
 * and then runs the included binding. This binding holds no variables of its own, so each rebind,
 * lifecycle-owner change and pending check is passed down to the include.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCreateRoomBindingImpl extends ActivityCreateRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root ConstraintLayout, 1 the included header, and 2 to 4 the views
        // found by id. The size matches the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view in slot 0 holds one include, whose binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"app_header_rooms"},
            new int[] {1},
            new int[] {com.google.android.apps.tvremote.R.layout.app_header_rooms});
        // Views are found by id, for example R.id.ad_view maps to slot 4, which the constructor
        // casts to FrameLayout for adView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.textView12, 2);
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.rv_default_rooms, 3);
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.ad_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreateRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 5-entry Object array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCreateRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the included binding, seen as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.apps.tvremote.databinding.AppHeaderRoomsBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the include as contained, so its rebind requests are passed up to this
        // binding.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag was only needed while mapping and is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on root so a later bind on the same view finds it.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit from the flag mapping below. Assigning rather than
                // OR-ing drops the include bit, which the include's own invalidateAll covers.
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
        // Accepts any variable id and stores nothing, since this binding has no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.google.android.apps.tvremote.databinding.AppHeaderRoomsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.google.android.apps.tvremote.databinding.AppHeaderRoomsBinding Include, int fieldId) {
        // Only fieldId 0 marks the include dirty. Any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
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
            // Flags are cleared before the include runs, so a change arriving during that run sets
            // a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
