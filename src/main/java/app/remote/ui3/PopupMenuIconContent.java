/*
 * Draws the help vector image at 20 units square with the content description popup_menu, unless
 * the skip test passes. The class is stateless and shared through INSTANCE.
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

public final class PopupMenuIconContent implements TwoArgFunction {

    public static final PopupMenuIconContent INSTANCE = new PopupMenuIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips drawing when the composer reports nothing changed
        if ((changed & 3) == 2 && composer.i()) {
            composer.E();
        } else {
            // Uses the same drawable, size and description as HelpIconContent, so the two lambdas
            // draw the same image.
            ImageKt.b(VectorResources_androidKt.b(R.drawable.ic_help, composer, 54), "popup_menu", SizeKt.n(Modifier.Companion.a, 20), null, 0.0f, null, composer, 432, 120);
        }
        return Unit.INSTANCE;
    }
}
