/*
 * Handles one temperature-up press in the same way as the decrement path. Without a pending group
 * command it raises the temperature, then looks up and transmits its code. Otherwise it clears the
 * temperature to 0 and sends the pending command, then saves.
 */
package app.remote

import androidx.compose.runtime.MutableState
import app.ir.RemoteButtonUtils
import app.model.CommandModel
import app.model4.RemoteItem
import app.ui.UserRemoteViewModel

suspend fun TemperatureIncrementer(
    pendingGroupCommand: MutableState<CommandModel>,
    tempState: MutableState<Int>,
    autocodeList: List<CommandModel>,
    powerTextState: MutableState<String>,
    oscillationTextState: MutableState<String>,
    combinedModelList: MutableList<CommandModel>,
    initiationRemote: RemoteItem?,
    userRemoteViewModel: UserRemoteViewModel
) {
    if (pendingGroupCommand.value.name.isEmpty()) {
        // No pending command: step the temperature up (not above 30) and send its code
        if (tempState.value < 30) tempState.value++
        val tmpTempCodeValue = tempState.value
        // The lookup receives the current power and oscillation text as well as the new
        // temperature.
        val tmpEntityValue = findKeyEntry(
            autocodeList, powerTextState, oscillationTextState,
            combinedModelList, tmpTempCodeValue
        )
        val tempCycleFreq = tmpEntityValue.frequency
        val tempRemoteCode = tmpEntityValue.code
        RemoteButtonUtils.transmitIrCode(tempCycleFreq, tempRemoteCode)
    } else {
        // Example: after this reset, the next press with no pending command moves 0 to 1 rather
        // than to 16, because only the upper bound of 30 is checked.
        tempState.value = 0
        val pendingCycleFreq2 = pendingGroupCommand.value.frequency
        val pendingRemoteCode2 = pendingGroupCommand.value.code
        RemoteButtonUtils.transmitIrCode(pendingCycleFreq2, pendingRemoteCode2)
    }
    saveRemoteConfig(
        initiationRemote,
        tempState,
        powerTextState,
        oscillationTextState,
        userRemoteViewModel
    )
}
