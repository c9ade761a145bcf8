/*
 * Composable body that draws the ic_premium vector drawable as an image described as
 * home_top_right_premium. It is stateless and shared through INSTANCE, which TopBarIcons wraps as
 * premiumIcon.
 */
package app.ui3;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.calverel.universal.remote.control.R;


public final class PremiumIconContent implements Function2 {
    public static final PremiumIconContent INSTANCE = new PremiumIconContent();

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer p0 = (Composer) object;
        int n = ((Number) object2).intValue();
        // Flags whose low bits are 2, such as 2 or 6, mean no input changed. Only then may a
        // skipping composer jump to the group end; otherwise the image is rebuilt.
        if ((n & 3) == 2 && p0.getSkipping()) {
            p0.skipToGroupEnd();
        } else {
            ImageVector imageVector = VectorResources_androidKt.b(R.drawable.ic_premium, p0, 54);
            Modifier modifier = Modifier.Companion;
            ImageKt.b(imageVector, "home_top_right_premium", SizeKt.n(modifier, 25), null, 0.0F, null, p0, 432, 120);
        }
        return app.unsigned.A_2.a;
    }
}
