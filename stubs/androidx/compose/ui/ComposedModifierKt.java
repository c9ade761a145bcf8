// Stand-in for Compose's ComposedModifierKt: `c` = materializeModifier (modifiers are plain here).
package androidx.compose.ui;

import androidx.compose.runtime.Composer;

public final class ComposedModifierKt {
    private ComposedModifierKt() {}

    public static Modifier c(Composer composer, Modifier modifier) {
        return modifier;
    }
}
