/*
 * Composable body that draws a back-arrow icon. It keeps no state, so one shared INSTANCE serves
 * every caller. Each call either skips its group or builds the icon and hands it to IconKt.b.
 */
package app.ui3;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;


public final class BackArrowIconContent implements Function2 {
    public static final BackArrowIconContent INSTANCE = new BackArrowIconContent();

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer p0 = (Composer) object;
        int n = ((Number) object2).intValue();
        // Flags 6 give 6 & 3 = 2, so a skipping composer jumps to the group end; flags 1 give 1,
        // and the icon is drawn.
        if ((n & 3) == 2 && p0.getSkipping()) {
            p0.skipToGroupEnd();
        } else {
            ImageVector imageVector2 = ArrowBackKt.a();
            Modifier modifier = SizeKt.n(Modifier.Companion, 25);
            long l = MaterialTheme.a((Composer) p0).g();
            IconKt.b(imageVector2, "menu_icon", modifier, l, (Composer) p0, 432, 0);
        }
        return app.unsigned.A_2.a;
    }
}
