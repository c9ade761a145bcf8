/*
 * Draws a Material scaffold whose insets come from WindowInsets_androidKt.a(composer) and whose
 * body is a ComposeLambda built with the activity and mode 1. Every other scaffold argument is
 * passed as null, zero or false.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.function.TwoArgFunction;
import kotlin.Unit;

import com.example.newuniversalremotecontrol_fas.presentation.activities.SmartRemoteActivity;

public final class SmartRemoteScaffold implements TwoArgFunction {

    public final SmartRemoteActivity activity;

    public SmartRemoteScaffold(SmartRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Same skip rule as the other bodies here: when the low two bits of changedArg are 2 and
        // composer.i() is true, only composer.E() runs.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.E();
        } else {
            ScaffoldKt.b(WindowInsets_androidKt.a(composer), null, null, null, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.c(2084524385, new ComposeLambda(activity ,1), composer), composer, 0, 100663296, 262142);
        }
        return Unit.INSTANCE;
    }


}
