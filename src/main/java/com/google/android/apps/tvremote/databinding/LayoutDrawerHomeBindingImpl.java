/*
 * Concrete binding for layout_drawer_home: it gathers the layout's views into an array through an
 * id-to-slot table, passes them to LayoutDrawerHomeBinding's constructor, and tracks pending work
 * in a dirty-flag word under this object's lock. The constructor finishes with invalidateAll,
 * which sets the flags and requests a rebind; executeBindings only resets them to zero. The
 * listener reaches the binding through setListener or setVariable.
 */
package com.google.android.apps.tvremote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.apps.tvremote.R;

public class LayoutDrawerHomeBindingImpl extends LayoutDrawerHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its index in the bindings array, starting at 1 because index 0 holds the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawerTop, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.premium_layout, 3);
        sViewsWithIds.put(R.id.imageView_premium, 4);
        sViewsWithIds.put(R.id.home_layout, 5);
        sViewsWithIds.put(R.id.imageView_home, 6);
        sViewsWithIds.put(R.id.share_layout, 7);
        sViewsWithIds.put(R.id.imageView_share, 8);
        sViewsWithIds.put(R.id.more_apps_layout, 9);
        sViewsWithIds.put(R.id.imageView_more_apps, 10);
        sViewsWithIds.put(R.id.textView4, 11);
        sViewsWithIds.put(R.id.rate_us_layout, 12);
        sViewsWithIds.put(R.id.imageView_rateus, 13);
        sViewsWithIds.put(R.id.textView5, 14);
        sViewsWithIds.put(R.id.privacy_policy_layout, 15);
        sViewsWithIds.put(R.id.imageView_privacypolicy, 16);
        sViewsWithIds.put(R.id.textView60, 17);
        sViewsWithIds.put(R.id.exit_layout, 18);
        sViewsWithIds.put(R.id.imageView_exitapp, 19);
        sViewsWithIds.put(R.id.textView66, 20);
        sViewsWithIds.put(R.id.ad_view_drawer, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutDrawerHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at index 0 and the 21 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutDrawerHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked; slots follow the id table, so R.id.ad_view_drawer at
        // 21 makes bindings[21] the adViewDrawer argument.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag was needed only to identify it during mapping, so it is removed
        // before setRootTag ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it replaces that with
        // 2 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings stays true until executeBindings clears it.
                mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is recognised and routed to setListener; other ids return false, and a
        // non-null value of the wrong type makes the cast throw.
        if (1 == variableId) {
            setListener((com.calverel.universal.remote.tvremote.HostActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.calverel.universal.remote.tvremote.HostActivity Listener) {
        // Stores the reference without touching mDirtyFlags, so no rebind is scheduled.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields nothing is registered here, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view property depends on a variable, so this only resets the dirty state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
