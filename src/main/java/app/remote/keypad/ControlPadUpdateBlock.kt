package app.remote.keypad

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt

/**
 * Restart block of the control pads: composes renderControlPad (variant 0) or
 * renderControlPadCompact (variant 1) again with the values it was first called with.
 */
class ControlPadUpdateBlock(
    private val remoteName: String,
    private val keysHashmap: Map<String, Any>,
    private val changed: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        if (variant == 0) {
            renderControlPad(remoteName, keysHashmap, composer, RecomposeScopeImplKt.a(changed or 1))
        } else {
            renderControlPadCompact(remoteName, keysHashmap, composer, RecomposeScopeImplKt.a(changed or 1))
        }
    }
}
