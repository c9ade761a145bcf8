package app.ads.nativead;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Static helpers shared by the generated component and the screens: short sequences of composer
 * calls that many screens repeat.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {}

    /** Opens a replaceable group under the key and reads the value remembered in it. */
    public static Object cachedValue(int key, Composer composer) {
        composer.M(key);
        return composer.y();
    }

    /** Places a spacer of the given height below the previous element and reads the string. */
    public static String spacedString(Modifier modifier, float height, Composer composer, int stringId, Composer textComposer) {
        SpacerKt.a(composer, SizeKt.i(modifier, height));
        return StringResources_androidKt.a(stringId, textComposer);
    }

    /** Places a spacer of the given height below the previous element and reads the string. */
    public static String spacedStringResource(Modifier modifier, float height, Composer composer, int stringId, Composer textComposer) {
        return spacedString(modifier, height, composer, stringId, textComposer);
    }
}
