/*
 * Composable callback that shows one of two RemoteControlScreens contents, chosen by kind, using
 * seven values captured at construction. The composer and flags are cast on each call. Both
 * branches call RemoteControlScreens.INSTANCE with the same seven arguments in the same order.
 */
package app.remote.ui2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.nativead.DeviceConnectionViewModel;

import app.unsigned.A_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public final class ScreenContentLambda implements Function2 {

    public final Context context;
    public final MutableState stateHolder;
    public final String label;
    public final Map extras;
    public final MutableState visibleState;
    public final DeviceConnectionViewModel callbacks;
    public final Function1 onAction;
    public final int kind;

    /**
     * The names cross over here: the stateHolder argument is stored in visibleState and the
     * mainFlag argument in stateHolder, so the content's third argument is the first MutableState
     * and its fifth is the second. maps becomes extras and actionFlag becomes onAction.
     */
    public ScreenContentLambda(String label, Map maps, MutableState stateHolder, DeviceConnectionViewModel callbacks,
                               MutableState mainFlag, Context context, Function1 actionFlag, int disabled, int kind) {
        this.kind = kind;
        this.label = label;
        this.extras = maps;
        this.visibleState = stateHolder;
        this.callbacks = callbacks;
        this.stateHolder = mainFlag;
        this.context = context;
        this.onAction = actionFlag;
    }

    @Override
    public final Object invoke(Object composer1, Object flags) {
        // kind 0 renders the compact layout, anything else the full one
        switch (kind){
            case 0: {
                // A first argument that is not a Composer makes this cast throw
                // ClassCastException.
                Composer composer = (Composer) composer1;

                ((Integer) flags).intValue();

                // The layouts stand in source form, so they take their own arguments and no
                // composer or changed flags.

                DeviceConnectionViewModel param = this.callbacks;
                Context statePair = this.context;
                Function1 openByUid = this.onAction;

                RemoteControlScreens.INSTANCE.RemoteControlCompactContent(this.label,
                        this.extras, this.visibleState, param, this.stateHolder, statePair, openByUid);
                // Without this break, case 0 would fall through and also render the full content;
                // both paths end at the single return of A_2.a.
                break;
            }

            default: {

                Composer overlay = (Composer) composer1;
                ((Integer) flags).intValue();

                DeviceConnectionViewModel refreshTask = this.callbacks;
                Context posXY = this.context;
                Function1 newStateHolder = this.onAction;

                RemoteControlScreens.INSTANCE.RemoteControlContent(this.label,
                        this.extras, this.visibleState, refreshTask, this.stateHolder, posXY, newStateHolder);
            }
        }

        return A_2.a;
    }
}
