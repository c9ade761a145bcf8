/*
 * Composable body for a help icon. When the composer cannot skip, it passes the result of
 * VectorResources_androidKt.b for R.drawable.ic_help, the text popup_menu and SizeKt.n applied to
 * Modifier.Companion.a and 20 to ImageKt.b.
 */
package app.remote.ui2;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.calverel.universal.remote.control.R;

import app.unsigned.A_2;
import kotlin.jvm.functions.Function2;

public final class PopupMenuHelpIconB implements Function2 {

    /**
     * A single shared instance with no state, used as the body of PopupMenuIconLambdaSecond in
     * PopupMenuIconsBatchOne.
     */
    public static final PopupMenuHelpIconB INSTANCE = new PopupMenuHelpIconB();

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;

        // Nothing changed and the composer may skip: jump to the end of the group
        if ((((Number) obj1).intValue() & 3) == 2 && composer.i()) {

            composer.E();

        } else {

            ImageKt.b(VectorResources_androidKt.b(R.drawable.ic_help, composer, 54),"popup_menu", SizeKt.n(Modifier.Companion.a,20), null, 0.0F, null, composer, 432, 120);
        }
        return A_2.a;
    }
}
