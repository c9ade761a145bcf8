/*
 * Composable callback that shows one of two option sheets from RemoteScreensKt, chosen by kind,
 * passing six values captured at construction. Both branches cast the composer and flags. Each
 * then calls its sheet with the label, visible state, view model, context, dismiss callback and
 * action callback, in that order.
 */
package app.remote.ui2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.nativead.DeviceConnectionViewModel;

import app.unsigned.A_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchableScreenLambda implements Function2 {

    public final Context context;
    public final DeviceConnectionViewModel callbacks;
    public final String label;
    public final MutableState visibleState;
    public final Function0 onDismiss;
    public final Function1 onAction;
    public final int kind;

    /**
     * Argument names differ from field names: bitmapHolder goes to visibleState, size to context,
     * flag to onDismiss and actionFactory to onAction.
     */
    public SwitchableScreenLambda(String label, MutableState bitmapHolder, DeviceConnectionViewModel callbacks,
                                  Context size, Function0 flag, Function1 actionFactory, int stackDepth, int kind) {
        this.kind = kind;
        this.label = label;
        this.visibleState = bitmapHolder;
        this.callbacks = callbacks;
        this.context = size;
        this.onDismiss = flag;
        this.onAction = actionFactory;
    }

    @Override
    public final Object invoke(Object composer1, Object flags) {
        // kind 0 renders the compact sheet, anything else the full one
        switch (kind){
            case 0:{
                Composer composer = (Composer) composer1;

                ((Integer) flags).intValue();

                // The sheets stand in source form, so they take their own arguments and no
                // composer or changed flags.

                DeviceConnectionViewModel title = this.callbacks;
                Function0 buildAction = this.onDismiss;
                Function1 itemFactory = this.onAction;

                // Only the sheet function differs between the branches, so a field added here must
                // also reach the OptionsSheet call.
                RemoteScreensKt.OptionsSheetCompact(this.label, this.visibleState, title,this.context, buildAction, itemFactory);

                // Without this break, case 0 would fall through and the compact sheet would be
                // followed by the full one; both paths end at the return of A_2.a.
                break;
            }

            default:{

                Composer caller = (Composer) composer1;

                ((Integer) flags).intValue();

                DeviceConnectionViewModel fragmentArgs = this.callbacks;
                Function0 title1 = this.onDismiss;
                Function1 buildAction1 = this.onAction;

                RemoteScreensKt.OptionsSheet(this.label, this.visibleState, fragmentArgs, this.context, title1, buildAction1);
            }
        }

        return A_2.a;
    }
}
