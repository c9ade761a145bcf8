/*
 * Coalesces settle requests for a bottom or side sheet into one runnable posted on the next
 * animation frame. kind is fixed by the constructor: 0 for a BottomSheetBehavior with a
 * DeferredAction runnable, 1 for a SideSheetBehavior with an IconSet runnable. Both runnables
 * receive this instance. postSettle records the latest requested state and posts the runnable only
 * while scheduled is false.
 */
package app.sheet;

import app.ads2.DeferredAction;

import icons.IconSet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class BehaviorSettler {
    /**
     * Overwritten by every postSettle call made while the sheet's view is still referenced.
     */
    public int state;
    /**
     * Set after the first post so further calls only update state instead of posting again.
     */
    public boolean scheduled;
    public final int kind;
    public final CoordinatorLayout.Behavior behavior;
    public final Runnable runnable;

    public BehaviorSettler(SideSheetBehavior behavior) {
        this.kind = 1;
        this.behavior = behavior;
        this.runnable = new IconSet(this, 28);
    }

    /**
     * Returns without recording the state when the sheet's view reference is absent or already
     * cleared.
     */
    public final void postSettle(int i) {
        switch (this.kind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.behavior;
                Reference weakReference = bottomSheetBehavior.U;
                if (weakReference == null || weakReference.get() == null) {
                    return;
                }
                this.state = i;
                if (!this.scheduled) {
                    View view = (View) bottomSheetBehavior.U.get();
                    DeferredAction action = (DeferredAction) this.runnable;
                    WeakHashMap weakHashMap = ViewCompat.a;
                    // postOnAnimation defers the runnable to the next animation frame, so several
                    // requests in one frame collapse into one post.
                    view.postOnAnimation(action);
                    this.scheduled = true;
                    return;
                }
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                Reference weakReference2 = sideSheetBehavior.p;
                if (weakReference2 == null || weakReference2.get() == null) {
                    return;
                }
                this.state = i;
                if (!this.scheduled) {
                    View view = (View) sideSheetBehavior.p.get();
                    IconSet iconSet = (IconSet) this.runnable;
                    WeakHashMap weakHashMap = ViewCompat.a;
                    view.postOnAnimation(iconSet);
                    this.scheduled = true;
                    return;
                }
                return;
        }
    }

    /**
     * Bottom sheet variant: kind 0 with a DeferredAction bound to this settler.
     */
    public BehaviorSettler(BottomSheetBehavior behavior) {
        this.kind = 0;
        this.behavior = behavior;
        this.runnable = new DeferredAction(this, 4);
    }
}
