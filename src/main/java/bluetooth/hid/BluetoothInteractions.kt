package bluetooth.hid

import android.bluetooth.BluetoothAdapter
import android.content.Context

/**
 * The Bluetooth adapter and the context it is used from, for scanning and bonded devices.
 */
class BluetoothInteractions(
    @JvmField val context: Context,
    @JvmField val bluetoothAdapter: BluetoothAdapter
)
