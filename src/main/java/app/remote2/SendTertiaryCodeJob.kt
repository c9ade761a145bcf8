/*
 * Transmits the key label as a Pronto code with a StateUpdateLambda tagged 22; the call is skipped
 * entirely when label is null.
 */
package app.remote2

import app.ir.RemoteButtonUtils
import app.model.promo.KeyItem
import app.ui.screens.StateUpdateLambda
import androidx.compose.runtime.MutableState

class SendTertiaryCodeJob(
    private val viewModel: KeyItem,
    private val feedbackState: MutableState<Boolean>
) {
    operator fun invoke() {
        viewModel.label?.let {
            RemoteButtonUtils.transmitProntoCode(it, StateUpdateLambda(feedbackState as MutableState<Any?>, 22))
        }
    }
}
