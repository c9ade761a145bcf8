package app.room.options

import androidx.compose.runtime.MutableState
import app.function.OneArgFunction

/**
 * The copy button of the move/copy dialog: closes that dialog (flips its flag) and the remote
 * picker under it.
 */
class ToggleLambda(
    private val state: MutableState<Boolean>,
    private val onResult: OneArgFunction,
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        onResult.invoke(false)
    }
}
