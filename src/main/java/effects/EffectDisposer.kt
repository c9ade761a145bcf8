package effects

import androidx.compose.runtime.DisposableEffectResult

/**
 * What the HID-state effect of ScreenContentLambda3 kind 6 returns: the effect only runs its
 * callback when it starts, so leaving the composition has nothing to undo.
 */
class EffectDisposer(private val kind: Int) : DisposableEffectResult {
    override fun a() {
    }
}
