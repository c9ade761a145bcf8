/*
 * Composable body that draws a close-shaped icon tinted with ColorPalette.tealGrey. Unlike its
 * sibling icon bodies it has no shared INSTANCE, so callers create it themselves.
 */
package app.ui3;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material.IconKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.theme.ColorPalette;

public final class BackIconContent implements Function2 {

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer p0 = (Composer) object;
        int n = ((Number) object2).intValue();
        if ((n & 3) == 2 && p0.getSkipping()) {
            p0.skipToGroupEnd();
        } else {
            ImageVector imageVector = CloseKt.a();
            long l = ColorPalette.tealGrey;
            Modifier modifier = Modifier.Companion;
            // Alignment goes through BoxScopeInstance, so it only takes effect when this body runs
            // inside a Box layout.
            IconKt.b(imageVector, "back_icon", BoxScopeInstance.INSTANCE.align(modifier, Alignment.Companion.e), l, p0, 3120, 0);
        }
        return app.unsigned.A_2.a;
    }
}
