package app.remote

import androidx.compose.runtime.MutableState
import app.ir.RemoteButtonUtils
import app.model.CommandModel
import kotlinx.coroutines.delay

/**
 * Transmits the pending command, waits 500 ms,
 * then sends the entry command for the current label and command name.
 */
suspend fun DelayedCommandSender(
    pendingCommand: MutableState<CommandModel>,
    pendingLabel: MutableState<String>,
    pendingCommandName: MutableState<String>,
    powerTextState: MutableState<String>,
    autocodeList: List<CommandModel>,
) {
    val commandCycleFreq = pendingCommand.value.frequency
    val commandRemoteCode = pendingCommand.value.code
    RemoteButtonUtils.transmitIrCode(commandCycleFreq, commandRemoteCode)
    // Keeps the two transmissions at least 500 ms apart.
    delay(500)
    // Label and name are read after the delay, so changes made during the wait are used.
    val label = pendingLabel.value
    val cmdName = pendingCommandName.value
    sendEntryCommand(powerTextState, autocodeList, label, cmdName)
}
