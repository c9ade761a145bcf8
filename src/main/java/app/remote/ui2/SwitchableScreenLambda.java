package app.remote.ui2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.nativead.DeviceConnectionViewModel;

import app.unsigned.A_2;

/**
 * Captures the arguments for an options sheet. The kind field picks between the compact sheet and
 * the full one.
 */
public final class SwitchableScreenLambda implements s4.e {

    public final Context context;
    public final DeviceConnectionViewModel callbacks;
    public final String label;
    public final MutableState visibleState;
    public final s4.a_2 onDismiss;
    public final s4.c_2 onAction;
    public final int kind;

    /**
     * The Context arrives as size and the dismiss callback as flag. The bitmapHolder argument
     * becomes visibleState.
     */
    public SwitchableScreenLambda(String label, MutableState bitmapHolder, DeviceConnectionViewModel callbacks,
                                  Context size, s4.a_2 flag, s4.c_2 actionFactory, int stackDepth, int kind) {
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

                // The changed flags come from a fixed constant, so the incoming flags are ignored.
                int position = RecomposeScopeImplKt.a(561);

                DeviceConnectionViewModel title = this.callbacks;
                s4.a_2 buildAction = this.onDismiss;
                s4.c_2 itemFactory = this.onAction;

                RemoteScreens.OptionsSheetCompact(this.label, this.visibleState, title,this.context, buildAction, itemFactory, composer, position);

                break;
            }

            default:{

                Composer caller = (Composer) composer1;

                ((Integer) flags).intValue();

                int layoutIndex = RecomposeScopeImplKt.a(561);

                DeviceConnectionViewModel fragmentArgs = this.callbacks;
                s4.a_2 title1 = this.onDismiss;
                s4.c_2 buildAction1 = this.onAction;

                // Both sheets take the same argument order, so the two branches must change
                // together.
                RemoteScreens.OptionsSheet(this.label, this.visibleState, fragmentArgs, this.context, title1, buildAction1, caller, layoutIndex);
            }
        }

        return A_2.a;
    }
}
