/*
 * Sends the pending command's stored frequency and code over infrared once, without delaying or
 * changing any state.
 */
package app.remote

import androidx.compose.runtime.MutableState
import app.ir.RemoteButtonUtils
import app.model.CommandModel

suspend fun PendingCommandSender(pendingCommand: MutableState<CommandModel>) {
    val pendingCycleFreq = pendingCommand.value.frequency
    val pendingRemoteCode = pendingCommand.value.code
    RemoteButtonUtils.transmitIrCode(pendingCycleFreq, pendingRemoteCode)
}
