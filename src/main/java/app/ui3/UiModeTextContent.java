/*
 * Composable body that passes the R.string.uiMode string from StringResources_androidKt.a to
 * TextKt.b. It is stateless and shared through INSTANCE, which UiModeComposables wraps as
 * uiModeText.
 */
package app.ui3;

import kotlin.jvm.functions.Function2;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.calverel.universal.remote.control.R;


public final class UiModeTextContent implements Function2 {
    public static final UiModeTextContent INSTANCE = new UiModeTextContent();

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer p0 = (Composer) object;
        int n = ((Number) object2).intValue();
        // When the low flag bits are 2 and the composer is skipping, the text is left as it was
        // and not looked up again.
        if ((n & 3) == 2 && p0.getSkipping()) {
            p0.skipToGroupEnd();
        } else {
            String string = StringResources_androidKt.a(R.string.uiMode, p0);
            TextKt.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p0, 0, 0, 131070);
        }
        return app.unsigned.A_2.a;
    }
}
