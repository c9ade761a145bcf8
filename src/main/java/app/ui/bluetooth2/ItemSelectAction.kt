package app.ui.bluetooth2

import app.bluetooth.ReleasableHandle
import app.model4.DeviceEntity

/**
 * Click on a bonded Bluetooth device: connects the HID link to it.
 */
class ItemSelectAction(
    private val caseIndex: Int,
    private val `$activity`: ReleasableHandle,
    private val `$deviceEntity`: DeviceEntity
) : () -> Unit {
    override fun invoke() {
        `$activity`.bleHandle.connect(`$deviceEntity`.macAddress)
    }
}
