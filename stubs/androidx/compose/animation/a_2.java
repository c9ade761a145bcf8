// Stand-in for androidx.compose.animation.a_2, an R8 outline holder (not an animation API):
// `u` = the setCompositeKeyHash block of an inlined Layout, `s`/`v`/`z`/`C`/`d` the outlined helpers.
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void u(int hash, Composer composer, int key, Function2 setter) {
        composer.r(hash);
        Updater.b(composer, Integer.valueOf(key), setter);
    }
}
