/*
 * Emits two images in sequence, a right-pointing triangle followed by a plus icon, both described
 * as Temperature up button for accessibility, through one shared stateless instance.
 */
package app.remote;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.calverel.universal.remote.control.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TemperatureButtonsComposable implements Function2 {
    public static final TemperatureButtonsComposable INSTANCE = new TemperatureButtonsComposable();

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;

        // When the low two bits of the flags equal 2 and composer2.i() returns true, composer2.E()
        // runs and neither image is emitted; otherwise both are.
        if ((((Number) num).intValue() & 3) == 2 && composer2.i()) {
            composer2.E();
        } else {
            ImageKt.a(
                    PainterResources_androidKt.a(R.drawable.btn_triangle_right, composer2, 6),
                    "Temperature up button",
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    composer2,
                    48,
                    124
            );
            // Only this second image receives a modifier, built by PaddingKt.j; the triangle above
            // passes null for it.
            ImageKt.a(
                    PainterResources_androidKt.a(R.drawable.icon_plus, composer2, 6),
                    "Temperature up button",
                    PaddingKt.j(Modifier.Companion.a, 0.0f, 18, 36, 0.0f, 9),
                    null,
                    null,
                    0.0f,
                    null,
                    composer2,
                    432,
                    120
            );
        }
        return Unit.INSTANCE;
    }
}
