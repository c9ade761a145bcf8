/*
 * Stateless singleton composable body that shows the help drawable as an icon with the description
 * help.
 */
package app.devicescan.ui;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.calverel.universal.remote.control.R;

import app.function.TwoArgFunction;
import kotlin.Unit;

public final class HelpIconContent implements TwoArgFunction {

    public static final HelpIconContent INSTANCE = new HelpIconContent();

    @Override
    public Object invoke(Object comp, Object changed) {

        Composer composer = (Composer) comp;

        int dirty = ((Number) changed).intValue();

        // Only when the low two bits of the changed flags equal 2 (for example 6 & 3 = 2) and
        // composer.i() is true does it call composer.E() instead of emitting the icon; every other
        // combination draws it.
        if ((dirty & 3) == 2 && composer.i()) {
            composer.E();
        } else {
            ImageVector icon = VectorResources_androidKt.b(R.drawable.ic_help,
                    composer, 54);

            IconKt.b(icon, "help", null,
                    MaterialTheme.a(composer).g(), composer, 48, 4);
        }

        return Unit.INSTANCE;
    }
}
