/*
 * Composable entry for SmartTVScanActivity: unless recomposition can be skipped, it calls
 * SurfaceKt.a with a SizeKt modifier and a value read from MaterialTheme, passing
 * SmartTVScanScreen built for the activity as the content.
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

import com.example.newuniversalremotecontrol_fas.presentation.activities.SmartTVScanActivity;

public final class SmartTvScanContent implements TwoArgFunction {

    public final SmartTVScanActivity activity;

    public SmartTvScanContent(SmartTVScanActivity act) {
        activity = act;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        int i = ((Number) flags).intValue();
        int mask = 3;
        // Skips only when the low two bits are 2 and the composer is skipping; e.g. i = 2 may
        // skip, while i = 0 or 3 always emits.
        if (((i & mask) == 2) && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            Modifier mod = SizeKt.e(Modifier.Companion, 1.0f);
            long bg = MaterialTheme.a(c).a();
            SurfaceKt.a(mod, null, bg, 0, 0.0f,
                    ComposableLambdaKt.c(-1365951810, new SmartTVScanScreen(activity, 0), c),
                    c, 1572870, 58);
        }
        return Unit.INSTANCE;
    }
}
