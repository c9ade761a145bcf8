/*
 * Outer composable for PremiumActivity: unless recomposition can be skipped, it calls SurfaceKt.a
 * with a SizeKt modifier and a value read from MaterialTheme, and nests PremiumScaffoldContent as
 * the content, so the screen is built as surface, then scaffold, then PremiumScreenContent.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.example.newuniversalremotecontrol_fas.presentation.activities.PremiumActivity;

public final class PremiumSurfaceContent implements Function2 {

    public final PremiumActivity activity;

    public PremiumSurfaceContent(PremiumActivity act) {
        activity = act;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        // Only the value 2 in the low two changed bits, combined with a skipping composer, skips;
        // any other flags emit.
        if ((flags & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            Modifier modifier = SizeKt.e(Modifier.Companion, 1.0f);
            long bg = MaterialTheme.a(c).a();
            // PremiumScaffoldContent receives this same activity, so the nested layers all render
            // for one screen.
            SurfaceKt.a(modifier, null, bg, 0, 0.0f,
                    ComposableLambdaKt.c(-727459298, new PremiumScaffoldContent(activity), c),
                    c, 1572870, 58);
        }
        return Unit.INSTANCE;
    }
}
