package app.remote

import app.ir.RemoteButtonUtils
import app.model.CommandModel

/**
 * Sends one IR command through the phone's emitter (its frequency and pattern).
 */
fun sendCommand(command: CommandModel) {
    RemoteButtonUtils.transmitIrCode(command.frequency, command.code)
}
