/*
 * Supplies the content of the splash Surface. When the flag test passes, it calls ScaffoldKt.b
 * with insets from WindowInsets_androidKt.a and a ComposeLambda built on the activity with
 * selector 2, leaving the other arguments at the values shown. Otherwise only composer2.E() runs.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.example.newuniversalremotecontrol_fas.presentation.activities.SplashActivity;

public final class SplashScaffoldContent implements kotlin.jvm.functions.Function2 {
    public final SplashActivity activity;

    public SplashScaffoldContent(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer2 = (Composer) composer;
        // Flags 2 or 6 give 2 after masking and may skip; 0, 1 and 3 always build the scaffold.
        if ((((Number) i).intValue() & 3) != 2 || !composer2.i()) {
            ScaffoldKt.b(
                    WindowInsets_androidKt.a(composer2), null, null, null,
                    null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                    ComposableLambdaKt.c(718009793, new ComposeLambda(this.activity, 2), composer2),
                    composer2,
                    0,
                    100663296,
                    262142
            );
        } else {
            composer2.E();
        }
        return app.unsigned.A_2.a;
    }
}
