/*
 * Moves the fan mode one step along 1, 2, 3, A and back to 1, the reverse of fanModeCycle. It then
 * sends the infrared signal for the new mode and saves the remote configuration.
 */
package app.remote

import androidx.compose.runtime.MutableState
import app.ir.RemoteButtonUtils
import app.model.CommandModel
import app.model4.RemoteItem
import app.ui.UserRemoteViewModel

suspend fun fanModeReverseCycle(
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
        "1" -> fanMode.value = "2"
        "2" -> fanMode.value = "3"
        "3" -> fanMode.value = "A"
        "A" -> fanMode.value = "1"
    }

    // Prefer a learned signal for this mode, else fall back to the built-in fan code
    val code = String.format("%s_F_%s_%s", remoteId.value, fanMode.value, brandName.value)
    // A null list, or a null entry checked before a match, throws.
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
        // Nothing is transmitted when the mode has no fan name or fanSignals holds no entry of
        // that name.
        if (name != null) {
            fanSignals!!.firstOrNull { it!!.name == name }?.let {
                RemoteButtonUtils.transmitIrCode(it.frequency, it.code)
            }
        }
    }

    // The configuration is saved even when nothing was sent.
    saveRemoteConfig(store, remoteId, fanMode, brandName, onDone)
}
