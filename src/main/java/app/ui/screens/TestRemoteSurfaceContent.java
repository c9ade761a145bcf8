/*
 * Wraps the test remote screen in SurfaceKt.a, using a SizeKt.e modifier at 1.0f and a value from
 * MaterialTheme.a(composer2).a(). Its content lambda ignores both of its arguments. On each run it
 * builds a new RemoteScreenContent2 for the activity and calls invoke() on it, so no instance is
 * kept between runs.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.example.newuniversalremotecontrol_fas.presentation.activities.TestRemoteActivity;

import kotlin.jvm.functions.Function2;

public final class TestRemoteSurfaceContent implements Function2 {
    public final TestRemoteActivity activity;

    public TestRemoteSurfaceContent(TestRemoteActivity testRemoteActivity) {
        this.activity = testRemoteActivity;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer2 = (Composer) composer;
        // Low flag bits of 2 together with a true composer2.i() skip the surface; any other low
        // bits build it.
        if ((((Number) i).intValue() & 3) != 2 || !composer2.i()) {
            SurfaceKt.a(
                    SizeKt.e(
                            Modifier.Companion.a,
                            1.0f
                    ),
                    null,
                    MaterialTheme.a(composer2).a(),
                    0L, 0.0f,
                    ComposableLambdaKt.c(886566526, (Function2) (c, changed) -> { new RemoteScreenContent2(this.activity).invoke(); return kotlin.Unit.INSTANCE; }, composer2),
                    composer2,
                    1572870,
                    58
            );
        } else {
            composer2.E();
        }
        return app.unsigned.A_2.a;
    }
}
