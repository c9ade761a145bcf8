/*
 * Draws the IR remote-types screen: a full-size Surface whose background colour comes from
 * MaterialTheme and whose content is IRRemoteTypesLambda in mode 1 for the same activity.
 */
package app.ui.screens;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.example.newuniversalremotecontrol_fas.presentation.activities.IRRemoteTypesActivity;

public final class IRRemoteTypesContent implements Function2 {
    public final IRRemoteTypesActivity activity;

    public IRRemoteTypesContent(IRRemoteTypesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // When the low two bits of the changed flags are 2 and composer.i() is true, composer.E()
        // is called and the surface is not built.
        if ((((Number) p2).intValue() & 3) == 2 && composer.i()) {
            composer.E();
        } else {
            // The background modifier uses a rectangle shape, so the fill covers the whole sized
            // area with square corners.
            SurfaceKt.a(
                    BackgroundKt.b(SizeKt.g(Modifier.Companion.a, 1.0f), MaterialTheme.a(composer).a(), RectangleShapeKt.a),
                    null,
                    0L,
                    0L,
                    0.0f,
                    ComposableLambdaKt.c(272827262, new IRRemoteTypesLambda(this.activity, 1), composer),
                    composer,
                    1572864,
                    62
            );
        }
        return Unit.INSTANCE;
    }
}
