/*
 * Moves the fan mode one step along 1, A, 3, 2 and back to 1. It then sends the infrared signal
 * for the new mode and saves the remote configuration with the updated mode.
 */
package app.remote

import androidx.compose.runtime.MutableState
import app.ir.RemoteButtonUtils
import app.model.CommandModel
import app.model4.RemoteItem
import app.ui.UserRemoteViewModel

suspend fun fanModeCycle(
    fanMode: MutableState<String?>,
    remoteId: MutableState<String?>,
    brandName: MutableState<String?>,
    savedSignals: List<CommandModel?>?,
    fanSignals: List<CommandModel?>?,
    store: RemoteItem,
    onDone: UserRemoteViewModel,
) {
    // A null or unlisted mode stays as it is.
    when (fanMode.value) {
        "1" -> fanMode.value = "A"
        "2" -> fanMode.value = "1"
        "3" -> fanMode.value = "2"
        "A" -> fanMode.value = "3"
    }

    // Prefer a learned signal for this mode, else fall back to the built-in fan code
    val code = String.format("%s_F_%s_%s", remoteId.value, fanMode.value, brandName.value)
    // With remote r7, mode A and brand Acme, the learned name sought is r7_F_A_Acme. A null list,
    // or a null entry checked before a match, throws.
    if (savedSignals!!.any { it!!.name == code }) {
        sendEntryCommand(remoteId, savedSignals, fanMode.value, brandName.value)
    } else {
        val name = when (fanMode.value) {
            "1" -> "FAN_LOW"
            "2" -> "FAN_MED"
            "3" -> "FAN_HIGH"
            "A" -> "FAN_AUTO"
            else -> null
        }
        // An unknown mode sends no built-in signal.
        if (name != null) {
            fanSignals!!.firstOrNull { it!!.name == name }?.let {
                RemoteButtonUtils.transmitIrCode(it.frequency, it.code)
            }
        }
    }

    // Saving runs whether or not any signal was sent.
    saveRemoteConfig(store, remoteId, fanMode, brandName, onDone)
}
