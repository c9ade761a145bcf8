/*
 * Adapts one of seven composable calls to a two-argument function; caseIndex picks the call, which
 * receives the stored receiver and param. Cases 0 to 5 go to showRemoteTypes, appCard,
 * TextLabel.show, DeviceTypeCard, ActionButtons and showPositiveActionDialog, and any other index
 * calls AppNavHost. Each case casts receiver and param to the types its target needs and passes a
 * value from RecomposeScopeImplKt.a in place of the incoming flags.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.example.newuniversalremotecontrol_fas.presentation.activities.IRRemoteTypesActivity;

import app.model4.DeviceType;
import app.navigation.AppNavHostKt;
import app.remote.keypad.App;
import app.remote.keypad.StreamingAppPicker;
import app.remotetypes.RemoteTypesInput;
import app.ui.dialog.AbstractEncoder;
import app.ui.remote.DeviceTypeCardKt;
import app.ui.widgets.TextLabel;
import app.utils.AndroidUtils;

public final  class ScreenContentLambda2 implements s4.e {

    /**
     * Read on every invoke; negative values and values above 5 take the default case.
     */
    public final int caseIndex;
    /**
     * Its type must match the case, for example a DeviceType for caseIndex 3 or a String for 2;
     * otherwise the cast throws ClassCastException.
     */
    public final Object receiver;
    public final Object param;

    /**
     * The argument order differs from the field order: caseIndex is the third argument, not the
     * second.
     */
    public ScreenContentLambda2(Object receiver, int paramCount, int caseIndex, Object param) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.param = param;
    }



    @Override
    public final Object invoke(Object param1, Object param2) {

        // In every case param1 must be a Composer and param2 a Number.
        switch (this.caseIndex) {

            case 0: return invokeCase0((Composer) param1, ((Number) param2).intValue());

            case 1: return invokeCase1((Composer) param1, ((Number) param2).intValue());

            case 2: return invokeCase2((Composer) param1, ((Number) param2).intValue());

            case 3: return invokeCase3((Composer) param1, ((Number) param2).intValue());

            case 4: return invokeCase4((Composer) param1, ((Number) param2).intValue());

            case 5: return invokeCase5((Composer) param1, ((Number) param2).intValue());

            default: return invokeDefaultCase((Composer) param1, ((Number) param2).intValue());

        }

    }

    private kotlin.Unit invokeCase0(Composer composer, int flags) {
        int changedFlags = RecomposeScopeImplKt.a(1);
        ((IRRemoteTypesActivity) this.receiver).showRemoteTypes((RemoteTypesInput) this.param, composer, changedFlags);
        return app.unsigned.A_2.a;

    }

    private kotlin.Unit invokeCase1(Composer composer, int flags) {
        int changedFlags = RecomposeScopeImplKt.a(1);
        StreamingAppPicker.appCard((App) this.receiver, (s4.c_2) this.param, composer, changedFlags);
        return app.unsigned.A_2.a;

    }

    private kotlin.Unit invokeCase2(Composer composer, int flags) {
        int changedFlags = RecomposeScopeImplKt.a(1);
        TextLabel.show((String) this.receiver, (Modifier) this.param, composer, changedFlags);
        return app.unsigned.A_2.a;

    }

    private kotlin.Unit invokeCase3(Composer composer, int flags) {
        int changedFlags = RecomposeScopeImplKt.a(1);
        DeviceTypeCardKt.DeviceTypeCard((DeviceType) this.receiver, (s4.c_2) this.param, composer, changedFlags);
        return app.unsigned.A_2.a;

    }

    private kotlin.Unit invokeCase4(Composer composer, int flags) {
        // Cases 4 and 5 pass 7 and 55 to RecomposeScopeImplKt.a, where every other case passes 1.
        int changedFlags = RecomposeScopeImplKt.a(7);
        AndroidUtils.ActionButtons((s4.c_2) this.receiver, (s4.c_2) this.param, composer, changedFlags);
        return app.unsigned.A_2.a;

    }

    private kotlin.Unit invokeCase5(Composer composer, int flags) {
        int changedFlags = RecomposeScopeImplKt.a(55);
        AbstractEncoder.showPositiveActionDialog((s4.c_2) this.receiver, (s4.a_2) this.param, composer, changedFlags);
        return app.unsigned.A_2.a;

    }

    private kotlin.Unit invokeDefaultCase(Composer composer, int flags) {
        int changedFlags = RecomposeScopeImplKt.a(1);
        AppNavHostKt.AppNavHost((PaddingValuesImpl) this.receiver, (NavController) this.param, composer, changedFlags);
        return app.unsigned.A_2.a;

    }

}
