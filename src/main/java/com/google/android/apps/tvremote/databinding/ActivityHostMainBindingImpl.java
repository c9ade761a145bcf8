/*
 * Concrete binding for activity_host_main, which nests two other bindings: activity_host as
 * appBarMain, and layout_drawer inside the NavigationView. The constructor maps four slots, passes
 * them on, registers both nested bindings as contained and schedules a first rebind. Dirty bit 0x1
 * follows appBarMain, 0x2 follows layoutNavigationView, and 0x4 means invalidate-all.
 * executeBindings clears the bits and runs both nested bindings. Lifecycle owner and pending
 * checks reach both nested bindings.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHostMainBindingImpl extends ActivityHostMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the DrawerLayout root, 1 the NavigationView, 2 the activity_host binding and 3
        // the layout_drawer binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root holds activity_host, whose binding lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"activity_host"},
            new int[] {2},
            new int[] {com.google.android.apps.tvremote.R.layout.activity_host});
        // layout_drawer is included inside the NavigationView of slot 1, and its binding lands in
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_drawer"},
            new int[] {3},
            new int[] {com.google.android.apps.tvremote.R.layout.layout_drawer});
        // No slot is found by plain id, since tags and includes cover all four.
        sViewsWithIds = null;
    }

    public ActivityHostMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHostMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is appBarMain and 1 is layoutNavigationView, as in onFieldChange.
        // bindings[2] comes first because the parent takes its fields alphabetically.
        super(bindingComponent, root, 2
            , (com.google.android.apps.tvremote.databinding.ActivityHostBinding) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.apps.tvremote.databinding.LayoutDrawerBinding) bindings[3]
            , (com.google.android.material.navigation.NavigationView) bindings[1]
            );
        // Both nested bindings are registered so that their rebind requests go through this
        // binding.
        setContainedBinding(this.appBarMain);
        this.drawerLayout.setTag(null);
        setContainedBinding(this.layoutNavigationView);
        this.navigationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the invalidate-all bit. The two per-include bits stay clear because each
                // include is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        appBarMain.invalidateAll();
        layoutNavigationView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested bindings are checked after this binding's own flags, and either one being
        // pending makes the result true.
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        if (layoutNavigationView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding has no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarMain.setLifecycleOwner(lifecycleOwner);
        layoutNavigationView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local field ids fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarMain((com.google.android.apps.tvremote.databinding.ActivityHostBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNavigationView((com.google.android.apps.tvremote.databinding.LayoutDrawerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.google.android.apps.tvremote.databinding.ActivityHostBinding AppBarMain, int fieldId) {
        // fieldId 0 sets bit 0x1, and any other field of appBarMain is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNavigationView(com.google.android.apps.tvremote.databinding.LayoutDrawerBinding LayoutNavigationView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // appBarMain runs before the drawer binding.
        executeBindingsOn(appBarMain);
        executeBindingsOn(layoutNavigationView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarMain
        flag 1 (0x2L): layoutNavigationView
    flag mapping end*/
}
