/*
 * Flips the temperature mode between C and H, leaving any other value unchanged. It then sends the
 * stored entry command for the new mode.
 */
package app.remote

import androidx.compose.runtime.MutableState
import app.model.CommandModel

suspend fun tempModeToggle(
    tempMode: MutableState<String?>,
    remoteId: MutableState<String?>,
    brandName: MutableState<String?>,
    savedSignals: List<CommandModel?>?,
) {
    when (tempMode.value) {
        "C" -> tempMode.value = "H"
        "H" -> tempMode.value = "C"
    }
    sendEntryCommand(brandName, savedSignals, remoteId.value, tempMode.value)
}
