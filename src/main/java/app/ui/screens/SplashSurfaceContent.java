/*
 * Forms the outer layer of the splash UI by nesting SplashScaffoldContent, and through it
 * ComposeLambda, inside SurfaceKt.a. The modifier comes from SizeKt.e with fraction 1.0f, and the
 * same activity is passed down through each layer. When the flag test fails, only composer2.E() is
 * called.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.example.newuniversalremotecontrol_fas.presentation.activities.SplashActivity;

public final class SplashSurfaceContent implements kotlin.jvm.functions.Function2 {
    public final SplashActivity activity;

    public SplashSurfaceContent(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer2 = (Composer) composer;
        if ((((Number) i).intValue() & 3) != 2 || !composer2.i()) {
            // A new SplashScaffoldContent is built on every run of this branch.
            SurfaceKt.a(
                    SizeKt.e(Modifier.Companion.a, 1.0f),
                    null,
                    0L, 0L, 0.0f,
                    ComposableLambdaKt.c(-699411296, new SplashScaffoldContent(this.activity), composer2),
                    composer2,
                    1572870,
                    62
            );
        } else {
            composer2.E();
        }
        return app.unsigned.A_2.a;
    }
}
