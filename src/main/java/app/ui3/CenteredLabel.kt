package app.ui3

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.theme.FontFamilies

abstract class CenteredLabel {
    companion object {
        @JvmStatic
        fun centeredLabel(text: String, color: Long, modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer.h(650687713)
            val textDirty = if ((changed and 6) == 0) {
                changed or if (composerImpl.L(text)) 4 else 2
            } else {
                changed
            }
            // The slots are text at mask 6, color at 0x30, and modifier at 256/128. The modifier
            // slot is always recomputed, even when changed already sets it.
            val dirty = (if ((changed and 0x30) == 0) {
                textDirty or if (composerImpl.e(color)) 32 else 16
            } else {
                textDirty
            }) or if (composerImpl.L(modifier)) 256 else 128
            // 146 = 2 + 16 + 128, which means all three checks returned false and bit 0 is clear.
            if ((dirty and 0x93) == 146 && composerImpl.i()) {
                composerImpl.E()
            } else {
                val policy = BoxKt.e(Alignment.Companion.a, false)
                val keyHash = composerImpl.P
                val localMap = composerImpl.P()
                val materialized = ComposedModifierKt.c(composerImpl, modifier)
                val factory = ComposeUiNode.Companion.b
                composerImpl.D()
                if (composerImpl.O) {
                    composerImpl.t(factory)
                } else {
                    composerImpl.p()
                }
                Updater.b(composerImpl, policy, ComposeUiNode.Companion.f)
                Updater.b(composerImpl, localMap, ComposeUiNode.Companion.e)
                val setKeyHash = ComposeUiNode.Companion.g
                if (composerImpl.O || composerImpl.y() != keyHash) {
                    androidx.compose.animation.a_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Updater.b(composerImpl, materialized, ComposeUiNode.Companion.d)
                val boxScope = BoxScopeInstance
                val fontFamily = FontFamilies.robotoMedium
                TextKt.b(
                    text, boxScope.a(Modifier, Alignment.Companion.e), color, 0L, null, null, fontFamily, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    (dirty and 0xe) or 0x180000 or ((dirty shl 3) and 0x380), 0, 131000
                )
                composerImpl.T(true)
            }
            val scope = composerImpl.V()
            if (scope != null) {
                // The original changed is stored, not dirty, so a rerun starts from the caller's
                // bits.
                scope.d = LabelRestart(text, color, modifier, changed)
            }
        }
    }
}
