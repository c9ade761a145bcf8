/*
 * Draws the ic_arrow_left painter as a 25-sized icon with content description menu_icon. Its
 * shared instance is wrapped by ComposableSingletons.menuIconLambda, which IconButtonContent kind
 * 0 uses.
 */
package app.remote.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.calverel.universal.remote.control.R;

public final class MenuIcon implements Function2 {

    public static final MenuIcon instance = new MenuIcon();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Uses the same skip test as the other icons here: only changed & 3 equal to 2 together
        // with composer.i() true leads to composer.E() instead of drawing.
        if ((changed & 3) != 2 || !composer.i()) {
            Painter painter = PainterResources_androidKt.a(R.drawable.ic_arrow_left, composer, 6);
            Modifier sizeModifier = SizeKt.n(Modifier.Companion.a, 25);
            IconKt.a(painter, "menu_icon", sizeModifier, 0L, composer, 432, 8);
        } else {
            composer.E();
        }
        return Unit.INSTANCE;
    }
}
