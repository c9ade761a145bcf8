/*
 * Sends the key's label through RemoteButtonUtils.transmitProntoCode with a StateUpdateLambda over
 * the feedback flag and the constant 20; a null label sends nothing.
 */
package app.remote2

import app.ir.RemoteButtonUtils
import app.model.promo.KeyItem
import app.ui.screens.StateUpdateLambda
import androidx.compose.runtime.MutableState

class SendPrimaryCodeJob(
    private val viewModel: KeyItem,
    private val feedbackState: MutableState<Boolean>
) {
    operator fun invoke() {
        viewModel.label?.let {
            RemoteButtonUtils.transmitProntoCode(
                it,
                StateUpdateLambda(feedbackState as MutableState<Any?>, 20)
            )
        }
    }
}
