/*
 * Draws a single help icon through one shared stateless instance: invoke either calls
 * composer2.E() or emits the ic_help vector image with content description popup_menu at size 20.
 */
package app.remote;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.calverel.universal.remote.control.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HelpIconComposable implements Function2 {
    public static final HelpIconComposable INSTANCE = new HelpIconComposable();

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;

        // The image is skipped only when both conditions hold: the low two bits of the flags equal
        // 2 and composer2.i() returns true; flags 6 qualify, while flags 1 or 3 always draw.
        if ((((Number) num).intValue() & 3) == 2 && composer2.i()) {
            composer2.E();
        } else {
            ImageKt.b(
                    VectorResources_androidKt.b(R.drawable.ic_help, composer2, 54),
                    "popup_menu",
                    SizeKt.n(Modifier.Companion.a, 20),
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
