/*
 * Writes the call argument into a shared MutableState. Kind 0 stores false, kinds 1 to 4 store the
 * argument as a Boolean, kind 5 stores it uppercased, and any other kind stores false and also
 * resets a global flag.
 */
package ui.remote

import androidx.compose.runtime.MutableState
import app.config.ApiConstants
import app.function.OneArgFunction
import java.util.Locale

class StateSetter(
    private val state: MutableState<Any>,
    private val kind: Int
) : OneArgFunction {

    override fun invoke(p1: Any) {

        // kind selects how the argument is written into the state
        when (kind) {

            0 -> {
                state.value = false
            }

            // Kinds 1 to 4 throw ClassCastException when p1 is not a Boolean.
            1 -> {
                state.value = p1 as Boolean
            }

            2 -> {
                state.value = p1 as Boolean
            }

            3 -> {
                state.value = p1 as Boolean
            }

            4 -> {
                state.value = p1 as Boolean
            }

            5 -> {
                // Locale.ROOT keeps the result independent of the device locale, so "i" becomes
                // "I" even under a Turkish locale.
                state.value = (p1 as String).uppercase(Locale.ROOT)
            }

            else -> {

                // Any unlisted kind, including negative ones, also clears ApiConstants.isActive.
                state.value = false
                ApiConstants.isActive = false
            }
        }
    }
}
