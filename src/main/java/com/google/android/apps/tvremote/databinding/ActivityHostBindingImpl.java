/*
 * Concrete binding for activity_host. It maps twelve slots from the inflated tree, hands eleven of
 * them to ActivityHostBinding, and keeps the CoordinatorLayout root in a private field. Only the
 * included title_bar_main binding is observed, so the dirty flags have one bit for it and one for
 * invalidate-all. executeBindings clears both bits and runs the toolbar binding. Invalidation,
 * lifecycle owner and pending checks are all forwarded to the toolbar.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHostBindingImpl extends ActivityHostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 the ConstraintLayout, 2 the toolbar include, and 3 to 11
        // the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the ConstraintLayout in slot 1, not the root, and its binding
        // goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"title_bar_main"},
            new int[] {2},
            new int[] {com.google.android.apps.tvremote.R.layout.title_bar_main});
        // Each id maps to a slot that the constructor casts, for example R.id.useWifi goes to slot
        // 7, which becomes the last constructor argument, useWifi.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.scrollView2, 3);
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.imageView, 4);
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.textView, 5);
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.linearLayout2, 6);
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.useWifi, 7);
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.imageView2, 8);
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.useIR, 9);
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.imageView3, 10);
        sViewsWithIds.put(com.google.android.apps.tvremote.R.id.ad_view, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 12 slots in a single pass over root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the toolbar binding. Arguments follow the parent's alphabetical
        // order, so slot numbers jump: bindings[11] adView comes first and bindings[1]
        // constraintLayout second.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.apps.tvremote.databinding.TitleBarMainBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The tags on the slot 0 and slot 1 views were only needed for mapping and are cleared.
        this.constraintLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes toolbar pass its rebind requests up to this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. The toolbar bit 0x1 stays clear because the
                // toolbar itself is invalidated next.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar makes this binding pending even when its own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to set, so any id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding uses the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.google.android.apps.tvremote.databinding.TitleBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.google.android.apps.tvremote.databinding.TitleBarMainBinding Toolbar, int fieldId) {
        // Only fieldId 0 counts. Other ids leave the flags unchanged and return false.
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
            // Cleared under the lock before the toolbar runs, so a change set during that run is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
