package app.remote.keypad

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt

/**
 * Restart block of the number pads: composes renderNumPad (variant 1) or renderNumPadCompact
 * (variant 0) again with the values it was first called with.
 */
class NumPadUpdateBlock(
    private val remoteName: String,
    private val keysHashmap: Map<String, Any>,
    private val numPadState: (Any?) -> Any?,
    private val changed: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        if (variant == 1) {
            renderNumPad(remoteName, keysHashmap, numPadState, composer, RecomposeScopeImplKt.a(changed or 1))
        } else {
            renderNumPadCompact(remoteName, keysHashmap, numPadState, composer, RecomposeScopeImplKt.a(changed or 1))
        }
    }
}
