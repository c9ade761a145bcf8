// Stand-in for androidx.compose.animation.a_2, an R8 outline holder (not an animation API):
// `u`/`v` = the setCompositeKeyHash block of an inlined Layout, `z` = four end(isNode) calls in a row,
// `C` = aspectRatio, `d` = a lerp's arithmetic,
// `s` = a two-string append.
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.foundation.layout.SizeFns;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void u(int hash, Composer composer, int key, Function2 setter) {
        composer.r(hash);
        Updater.b(composer, Integer.valueOf(key), setter);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void v(int hash, Composer composer, int key, Function2 setter) {
        u(hash, composer, key, setter);
    }

    /** aspectRatio(ratio) on [modifier]. */
    public static Modifier C(Modifier modifier, float ratio) {
        return SizeFns.aspectRatio(modifier, ratio, false);
    }

    /** (a - b) * c + d, as a lerp calls it. */
    public static float d(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    /** Appends two strings and returns the text. */
    public static String s(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static void z(ComposerImpl composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.T(first);
        composer.T(second);
        composer.T(third);
        composer.T(fourth);
    }
}
