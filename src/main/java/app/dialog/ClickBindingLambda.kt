package app.dialog

import app.function.NoArgFunction
import app.function.OneArgFunction

/**
 * A click that runs two callbacks. kind 6 is the Yes of the change-room dialog: it runs onConfirm
 * (second), then closes the dialog through onCancel(false) (first). Any other kind is the add
 * button of the remote picker: it closes the picker (second, with false), then runs the add
 * action (first).
 */
class ClickBindingLambda(
    private val first: Any,
    private val second: Any,
    private val kind: Int,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            6 -> {
                (second as () -> Unit).invoke()
                (first as (Boolean) -> Unit).invoke(false)
            }
            else -> {
                (second as OneArgFunction).invoke(false)
                (first as NoArgFunction).invoke()
            }
        }
    }
}
