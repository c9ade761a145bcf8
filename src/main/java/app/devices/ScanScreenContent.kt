/*
 * Composable body for the device scan screen. It reads the scanning flag and remembers a
 * DeviceConnectHandler across recompositions. It then renders DeviceList with the padding, the
 * devices and a callback that forwards each clicked device to that handler.
 */
package app.devices

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.function.OneArgFunction
import app.function.ThreeArgFunction
import app.model4.DeviceModel

class ScanScreenContent(
    private val devices: SnapshotStateList<Any>,
    private val isScanning: MutableState<Boolean>,
    private val context: Context,
    private val index: Int,
    private val errorState: MutableState<Any?>,
) : ThreeArgFunction {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val it: PaddingValues = arg1 as PaddingValues
        val composer = arg2 as Composer
        var changed = (arg3 as Number).toInt()
        // Bits 1–2 carry the padding's change state; when neither is set, composer.changed
        // decides, giving 4 for changed and 2 for unchanged.
        if (changed and 6 == 0) {
            changed = changed or if (composer.changed(it)) 4 else 2
        }
        // All rendering is skipped only when the masked flags equal 18 and the composer allows
        // skipping.
        if (changed and 0x13 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val scanning = isScanning.value
            composer.startReplaceGroup(-1224400529)
            // The handler is remembered until the context or index changes
            val invalid = composer.changedInstance(this.context) or composer.changed(this.index)
            var remembered = composer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                // The screen's index is passed on as the handler's scanMode, and errorState
                // becomes its deviceState.
                remembered = DeviceConnectHandler(this.index, this.context, this.errorState)
                composer.updateRememberedValue(remembered)
            }
            val handler: OneArgFunction = remembered as OneArgFunction
            composer.endReplaceGroup()

            // The lambda passes each device unchanged to the remembered handler.
            DeviceList(it, this.devices, scanning, { device -> handler(device) })
        }
        return Unit

    }
}
