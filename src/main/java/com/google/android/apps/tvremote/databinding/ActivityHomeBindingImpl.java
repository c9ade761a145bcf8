/*
 * Concrete binding for the home activity layout. Its root DrawerLayout holds an included
 * app_bar_home binding and a NavigationView that contains an included layout_drawer_home binding.
 * The constructor maps four slots, passes them to ActivityHomeBinding, registers both includes as
 * contained and triggers a first rebind. Two dirty bits track the includes and a third marks
 * invalidate-all. executeBindings clears all three and then runs each included binding. Lifecycle
 * owner and pending checks are forwarded to both includes.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the DrawerLayout root, 1 the NavigationView, and 2 and 3 the included
        // bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root view holds app_bar_home, whose binding lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_home"},
            new int[] {2},
            new int[] {com.google.android.apps.tvremote.R.layout.app_bar_home});
        // The NavigationView in slot 1 holds layout_drawer_home, whose binding lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_drawer_home"},
            new int[] {3},
            new int[] {com.google.android.apps.tvremote.R.layout.layout_drawer_home});
        // Null because every slot here is found through binding tags or includes, none by plain
        // id.
        sViewsWithIds = null;
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is appBarHome and 1 is layoutNavigationView, matching the cases in
        // onFieldChange. Arguments follow the parent constructor's order, not slot order, so
        // bindings[2] comes first.
        super(bindingComponent, root, 2
            , (com.google.android.apps.tvremote.databinding.AppBarHomeBinding) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.apps.tvremote.databinding.LayoutDrawerHomeBinding) bindings[3]
            , (com.google.android.material.navigation.NavigationView) bindings[1]
            );
        setContainedBinding(this.appBarHome);
        // The root and the NavigationView lose the binding tags that were used for mapping.
        this.drawerLayout.setTag(null);
        setContainedBinding(this.layoutNavigationView);
        this.navigationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the invalidate-all bit. The per-include bits stay clear because
                // both includes are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated as well, so the whole nested tree rebinds, not only this
        // level.
        appBarHome.invalidateAll();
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
        // Pending work in either include counts as pending here, so callers checking the outer
        // binding also see the nested state.
        if (appBarHome.hasPendingBindings()) {
            return true;
        }
        if (layoutNavigationView.hasPendingBindings()) {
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
        appBarHome.setLifecycleOwner(lifecycleOwner);
        layoutNavigationView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which include changed. Any id other than 0 or 1 is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarHome((com.google.android.apps.tvremote.databinding.AppBarHomeBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNavigationView((com.google.android.apps.tvremote.databinding.LayoutDrawerHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarHome(com.google.android.apps.tvremote.databinding.AppBarHomeBinding AppBarHome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNavigationView(com.google.android.apps.tvremote.databinding.LayoutDrawerHomeBinding LayoutNavigationView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 belongs to layoutNavigationView, distinct from appBarHome's 0x1, so
                    // both can be dirty at once.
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
        // Includes run in field order: app bar first, then the drawer contents.
        executeBindingsOn(appBarHome);
        executeBindingsOn(layoutNavigationView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarHome
        flag 1 (0x2L): layoutNavigationView
    flag mapping end*/
}
