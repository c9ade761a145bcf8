/*
 * Composable callback that forwards nine captured values to one of two TestRemotesKt layouts. The
 * constructor stores these values along with the kind. On each call, invoke casts its arguments,
 * picks the layout by kind and passes the values along with the composer and an int from
 * RecomposeScopeImplKt.a.
 */
package app.remote.ui2;

import C4.z;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.nativead.DeviceConnectionViewModel;

import app.unsigned.A_2;

import java.util.HashMap;

public final class RemoteScreenDispatchLambda implements s4.e {
    public final DeviceConnectionViewModel callbacks;
    public final String label;
    public final s4.a_2 onFirstAction;
    public final s4.a_2 onSecondAction;
    public final z scope;
    public final MutableState stateHolder;
    public final s4.c_2 onAction;
    public final Activity activity;
    public final HashMap options;
    public final int kind;

    /**
     * Argument names differ from field names: one and two go to onFirstAction and onSecondAction,
     * nativeViewModel to callbacks, brandState to stateHolder and actionFactory to onAction. Since
     * kind is fixed here, one instance always renders the same layout.
     */
    public RemoteScreenDispatchLambda(String label, s4.a_2 one, s4.a_2 two, HashMap options, z scope, Activity activity, DeviceConnectionViewModel nativeViewModel, MutableState brandState, s4.c_2 actionFactory, int stackDepth, int kind) {
        this.kind = kind;
        this.label = label;
        this.onFirstAction = one;
        this.onSecondAction = two;
        this.options = options;
        this.scope = scope;
        this.activity = activity;
        this.callbacks = nativeViewModel;
        this.stateHolder = brandState;
        this.onAction = actionFactory;
    }

    @Override
    public final Object invoke(Object composer1, Object flags) {
        // kind 0 renders the regular layout, anything else the compact one
        switch (kind){
            case 0:{
                Composer composer = (Composer) composer1;
                ((Integer) flags).intValue();

                int startOffset = RecomposeScopeImplKt.a(14680065);
                // Both branches pass the same values in the same order, and RecomposeScopeImplKt.a
                // gets the same argument in each, so a new captured value must be added to both
                // calls.
                TestRemotesKt.TestRemotesLayout(this.label, this.onFirstAction, this.onSecondAction, this.options, this.scope, this.activity, this.callbacks, this.stateHolder, this.onAction, composer, startOffset);
                return A_2.a;
            }
            default:{
                Composer composer = (Composer) composer1;
                ((Integer) flags).intValue();

                int endOffset = RecomposeScopeImplKt.a(14680065);
                TestRemotesKt.TestRemotesCompactLayout(this.label, this.onFirstAction, this.onSecondAction, this.options, this.scope, this.activity, this.callbacks, this.stateHolder, this.onAction, composer, endOffset);
                return A_2.a;
            }

        }

    }
}
