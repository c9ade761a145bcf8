/*
 * Handles a text field change by storing the new value and clearing a Boolean flag.
 */
package app.remote.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/** Stores the new text field value and resets [flagState] to false. */
class TextFieldChangeHandler(
    private val state: MutableState<TextFieldValue>,
    private val flagState: MutableState<Boolean>,
    private val connectionSpeed: Int
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        // Both branches store the value before clearing the flag, so the result is the same for
        // any connectionSpeed.
        when (connectionSpeed) {
            0 -> {
                state.value = value
                flagState.value = false
            }

            else -> {
                state.value = value
                flagState.value = false
            }
        }
    }
}
