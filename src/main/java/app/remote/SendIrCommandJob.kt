/*
 * Reads the frequency and code from the referenced signal and transmits them; a null signal
 * throws.
 */
package app.remote

import app.ir.RemoteButtonUtils
import app.model.CommandModel
import kotlin.jvm.internal.Ref

suspend fun sendIrCommandJob(signalRef: Ref.ObjectRef<CommandModel?>) {
    val frequency = signalRef.element!!.frequency
    val code = signalRef.element!!.code
    RemoteButtonUtils.transmitIrCode(frequency, code)
}
