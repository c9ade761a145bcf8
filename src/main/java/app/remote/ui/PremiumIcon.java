/*
 * Draws the ic_premium vector as a 25-sized image described as home_top_right_premium. Its single
 * shared instance is wrapped by ComposableSingletons.premiumIconLambda.
 */
package app.remote.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.calverel.universal.remote.control.R;

public final class PremiumIcon implements Function2 {

    public static final PremiumIcon instance = new PremiumIcon();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // The image is drawn unless changed & 3 is 2 and composer.i() is true; in that case
        // composer.E() runs and nothing is emitted.
        if ((changed & 3) != 2 || !composer.i()) {
            Modifier sizeModifier = SizeKt.n(Modifier.Companion.a, 25);
            ImageKt.b(VectorResources_androidKt.b(R.drawable.ic_premium, composer, 54), "home_top_right_premium",
                    sizeModifier, null, 0.0f, null, composer, 432, 120);
        } else {
            composer.E();
        }
        return Unit.INSTANCE;
    }
}
