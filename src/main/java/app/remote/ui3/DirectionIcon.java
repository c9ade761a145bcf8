/*
 * Draws a 30-unit square vector icon for the mode opposite the captured one. It shows the mouse
 * icon while in DIRECTION and the direction icon for anything else.
 */
package app.remote.ui3;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.calverel.universal.remote.control.R;

import app.function.TwoArgFunction;
import kotlin.Unit;

public final class DirectionIcon implements TwoArgFunction {
    /**
     * Only compared against DIRECTION, so both MOUSE and null pick the direction icon.
     */
    public final ControlMode $iconMode;

    public DirectionIcon(ControlMode iconMode) {
        this.$iconMode = iconMode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips drawing when the composer reports nothing changed
        if ((changed & 3) == 2 && composer.i()) {
            composer.E();
        } else {
            // Shows the icon of the mode the user can switch to
            ImageKt.b(VectorResources_androidKt.b(this.$iconMode == ControlMode.DIRECTION ? R.drawable.ic_mouse : R.drawable.ic_direction, composer, 6), "direction", SizeKt.n(Modifier.Companion.a, 30), null, 0.0f, null, composer, 432, 120);
        }
        return Unit.INSTANCE;
    }
}
