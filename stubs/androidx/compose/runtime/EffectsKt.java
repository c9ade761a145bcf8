// Stand-in for Compose's EffectsKt as called from compiled-form code: `e` = LaunchedEffect(key1).
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public final class EffectsKt {
    private EffectsKt() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(Composer composer, Object key1, Function2 block) {
        EffectsFns.LaunchedEffect(key1, block);
    }
}
