/*
 * Chooses between the active and inactive numpad drawables from a shared Boolean state. The
 * resulting ImageVector goes to ImageKt.b with the description "Icon" and 80 through SizeKt.n.
 */
package app.remote2;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.calverel.universal.remote.control.R;

import app.function.TwoArgFunction;
import kotlin.Unit;

public final class NumpadIcon implements TwoArgFunction {
    /**
     * Must hold a non-null Boolean. It is read on each call, so updating it changes which drawable
     * the next call uses.
     */
    public final MutableState active;

    public NumpadIcon(MutableState mutableState) {
        this.active = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImageVector unit;
        Composer composer = (Composer) obj;
        // The icon path runs unless the low two bits of the second argument equal 2 and
        // composer.i() returns true; in that case only composer.E() is called. For example, 6 & 3
        // = 2, so with 6 the outcome is left to composer.i().
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.i()) {
            if (((Boolean) this.active.getValue()).booleanValue()) {
                composer.M(937231773);
                unit = VectorResources_androidKt.b(R.drawable.ic_numpad_active, composer, 54);
                composer.G();
            } else {
                composer.M(937234817);
                unit = VectorResources_androidKt.b(R.drawable.ic_numpad_inactive, composer, 54);
                composer.G();
            }
            ImageKt.b(unit, "Icon", SizeKt.n(Modifier.Companion.a, 80), null, 0.0f, null, composer, 432, 120);
        } else {
            composer.E();
        }
        return Unit.INSTANCE;
    }
}
