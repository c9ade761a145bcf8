/*
 * Composable body that draws the ic_menu drawable as an icon described as menu_icon. It is
 * stateless and shared through INSTANCE, which TopBarIcons wraps as menuIcon.
 */
package app.ui3;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.calverel.universal.remote.control.R;


public final class MenuIconContent implements Function2 {
    public static final MenuIconContent INSTANCE = new MenuIconContent();

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer p0 = (Composer) object;
        int n = ((Number) object2).intValue();
        if ((n & 3) == 2 && p0.getSkipping()) {
            p0.skipToGroupEnd();
        } else {
            // The drawable is read through painterResource, so IconKt.a receives a Painter, not an
            // ImageVector.
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_menu, p0, 6);
            Modifier modifier = Modifier.Companion;
            IconKt.a(painter, "menu_icon", SizeKt.n(modifier, 25), 0L, p0, 432, 8);
        }
        return app.unsigned.A_2.a;
    }
}
