package app.remote2

import androidx.compose.material.IconToggleButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalHapticFeedback
import app.function.OneArgFunction

/**
 * The number pads' keypad/control-pad toggle: the numpad icon, active while the keypad shows. A
 * press buzzes, flips it and hands the new value to numPadState. render serves the large pad,
 * renderCompact the compact one.
 */
object NumPadDisplay {
    @JvmStatic
    fun render(numPadState: (Any?) -> Any?, composer: Composer, changed: Int) {
        toggle(numPadState, 0)
    }

    @JvmStatic
    fun renderCompact(numPadState: (Any?) -> Any?, composer: Composer, changed: Int) {
        toggle(numPadState, 1)
    }

    private fun toggle(numPadState: (Any?) -> Any?, variant: Int) {
        val haptics = LocalHapticFeedback.current
        val active = remember { mutableStateOf(false) }
        val onToggle = ToggleAction(haptics, active, object : OneArgFunction {
            override fun invoke(p0: Any?): Any? = numPadState(p0)
        }, variant)
        IconToggleButton(checked = active.value, onCheckedChange = { onToggle.invoke(it) }) {
            NumpadIcon(active).invoke(currentComposer, 0)
        }
    }
}
