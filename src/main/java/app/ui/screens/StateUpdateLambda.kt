/*
 * Applies one value from a UI callback to a shared MutableState, and a case index fixed at
 * construction decides how that value is read. Most cases cast the argument and store it, while
 * some also save a theme setting or clear a global flag.
 */
package app.ui.screens

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import app.config.ApiConstants
import app.prefs.AppPrefs
import app.remote.ui3.ControlMode
import app.theme.ThemeMode
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteBrandsActivity

internal class StateUpdateLambda(
    private val state: MutableState<Any?>,
    private val caseIndex: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val newMode = p1 as app.theme.ThemeMode
                AppPrefs.putString("ui_mode", newMode.name)
                // Ordinal 0 maps to AppCompatDelegate's MODE_NIGHT_NO (1), ordinal 1 maps to
                // MODE_NIGHT_YES (2), and any other ordinal maps to MODE_NIGHT_FOLLOW_SYSTEM (-1),
                // so reordering ThemeMode changes which mode is applied.
                val nightMode =
                    when (newMode.ordinal) {
                        0 -> 1
                        1 -> 2
                        else -> -1
                    }
                AppCompatDelegate.setDefaultNightMode(nightMode)
                state.value = newMode
            }
            1, 2, 5, 6, 8, 9, in 11..27 -> state.value = p1 as Boolean
            3 -> {
                // The argument is ignored, and both the state and ApiConstants.isActive are
                // cleared.
                state.value = false
                ApiConstants.isActive = false
            }
            4 -> {
                val newText = p1 as String
                val defaultRoomId = RemoteBrandsActivity.DEFAULT_ROOM_ID
                state.value = newText
            }
            7 -> {
                val map = p1 as Map<*, *>
                // True when every value is true, and an empty map counts as true; a non-Boolean
                // value throws ClassCastException.
                state.value = map.isEmpty() || map.values.all { it as Boolean }
            }
            else -> {
                if (caseIndex == 10) {
                    state.value = (p1 as FocusState).isFocused
                } else {
                    if (caseIndex != 28) {
                        val map = p1 as Map<*, *>
                        state.value = map.isEmpty() || map.values.all { it as Boolean }
                    } else {
                        state.value = p1 as ControlMode
                    }
                }
            }
        }
    }
}
