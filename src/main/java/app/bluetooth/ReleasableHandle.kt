package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import androidx.lifecycle.ViewModel
import app.domain.TaskUseCase
import app.model4.DeviceHidConnectionState
import bluetooth.hid.HidDeviceManager
import input.event.ClickType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Bluetooth remote model: the HID link (bleHandle) the remote's key and mouse-pad reports go
 * through. release() drops the host connection and the HID registration. The Bluetooth enabled
 * state follows the adapter's state broadcasts.
 */
class ReleasableHandle(
    @JvmField val useCase: TaskUseCase
) : ViewModel() {

    @JvmField
    val bleHandle: HidDeviceManager = useCase.repository.manager

    private val bluetoothEnabled = MutableStateFlow(bleHandle.bluetoothAdapter.isEnabled)

    private val scanning = MutableStateFlow(bleHandle.bluetoothAdapter.isDiscovering)

    private val adapterReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothAdapter.ACTION_DISCOVERY_STARTED -> scanning.value = true
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> scanning.value = false
                else -> bluetoothEnabled.value =
                    intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF) == BluetoothAdapter.STATE_ON
            }
        }
    }

    init {
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        bleHandle.context.registerReceiver(adapterReceiver, filter)
    }

    fun getConnectionState(): StateFlow<DeviceHidConnectionState> = bleHandle.connectionState

    fun getBluetoothEnabledState(): StateFlow<Boolean> = bluetoothEnabled

    /** Whether the adapter is discovering devices (a scan runs). */
    fun getScanningState(): StateFlow<Boolean> = scanning

    /** The connected (or connecting) host's name; empty with none. */
    fun getConnectedDevice(): String = bleHandle.connectionState.value.deviceName

    fun getPairedDevices(): Set<BluetoothDevice> = bleHandle.bluetoothAdapter.bondedDevices.orEmpty()

    /** Drops the host connection; the HID registration stays. */
    fun disconnect() = bleHandle.disconnect()

    fun sendReport(id: Int, data: ByteArray) {
        bleHandle.sendReport(id, data)
    }

    /** Mouse report: buttons, x and y movement, wheel; each movement byte is clamped to -127..127. */
    fun onPointer(clickType: ClickType, x: Float, y: Float, wheel: Float) {
        val buttons = when (clickType) {
            ClickType.MOUSE_CLICK_LEFT, ClickType.PAD_TAP -> 1
            ClickType.MOUSE_CLICK_RIGHT -> 2
            ClickType.MOUSE_CLICK_MIDDLE -> 4
            else -> 0
        }
        val scroll = if (clickType == ClickType.MOUSE_WHEEL) wheel else 0f
        sendReport(MOUSE_REPORT_ID, byteArrayOf(buttons.toByte(), x.toReportByte(), y.toReportByte(), scroll.toReportByte()))
    }

    fun release() = bleHandle.release()

    override fun onCleared() {
        bleHandle.context.unregisterReceiver(adapterReceiver)
        bleHandle.release()
    }

    private fun Float.toReportByte() = Math.round(coerceIn(-127f, 127f)).toByte()

    companion object {
        const val MOUSE_REPORT_ID = 3

        @JvmStatic
        fun openSettings(context: Context) {
            context.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
        }
    }
}
