/*
 * Stateless singleton composable body that draws the vector from RefreshKt.a() with the
 * description rescan devices.
 */
package app.devicescan.ui;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.function.TwoArgFunction;
import kotlin.Unit;

public final class RefreshIconContent implements TwoArgFunction {

    public static final RefreshIconContent INSTANCE = new RefreshIconContent();

    @Override
    public Object invoke(Object comp, Object changed) {

        Composer composer = (Composer) comp;

        int dirty = ((Number) changed).intValue();

        // The flag check matches the help icon: with changed 2, 2 & 3 = 2, and if composer.i() is
        // also true it calls composer.E(); otherwise the icon is drawn.
        if ((dirty & 3) == 2 && composer.i()) {
            composer.E();
        } else {
            ImageVector icon = RefreshKt.a();
            IconKt.b(icon, "rescan devices", null,
                    MaterialTheme.a(composer).g(), composer, 48, 4);
        }

        return Unit.INSTANCE;
    }
}
