/*
 * Fills the available size with a Material Surface whose colour comes from
 * MaterialTheme.a(composer).a(), and puts a mode 0 BTScanScreen inside it as the content. It is
 * the middle layer between the themed root and the scan content.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.function.TwoArgFunction;
import kotlin.Unit;

import com.example.newuniversalremotecontrol_fas.presentation.activities.BTScanActivity;

public final class BTScanSurface implements TwoArgFunction {

    /**
     * Passed through unchanged to the inner BTScanScreen.
     */
    public final BTScanActivity activity;

    public BTScanSurface(BTScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // This uses the same skip test as the other bodies here: low bits 2 of changedArg together
        // with composer.i() true.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.E();
        } else {
            SurfaceKt.a(SizeKt.e(Modifier.Companion.a, 1.0f), null, MaterialTheme.a(composer).a(), 0L, 0.0f, ComposableLambdaKt.c(-366445104, new BTScanScreen(activity, 0), composer), composer, 1572870, 58);
        }
        return Unit.INSTANCE;
    }
}
