package app.bluetooth.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.bluetooth.DeviceConnection
import app.ui.UserRemoteState
import app.util.AndroidUtils
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.AutoConnectEffect(
    isConnected: Boolean,
    permissionGranted: Boolean,
    isScanning: Boolean,
    bluetoothAdapter: DeviceConnection?,
    context: Context,
    deviceListState: MutableState<UserRemoteState>,
    onConnect: (Context?) -> Unit
) {
    // 1. Early exit conditions
    if (isConnected || !permissionGranted || isScanning) {
        // Runs only while disconnected, permitted and not scanning.
        return
    }

    // 2. Bluetooth state check
    val isBluetoothEnabled = bluetoothAdapter?.isEnabled() == true

    // 3. Location service check, only when Bluetooth is enabled
    if (isBluetoothEnabled && AndroidUtils.isLocationEnabled(context)) {
        // 4. Device discovery check
        val discoveredDevices = deviceListState.value.userRemotes
        // 5. SMART_BT device check
        val hasSmartBtDevice = discoveredDevices?.any { it.name == "Smart_BT" } == true
        // Reached only when Bluetooth is on and location services are on. A missing adapter
        // counts as disabled, and a null device list counts as no match. The name match is exact
        // and case-sensitive.
        if (hasSmartBtDevice) {
            // 6. Connection attempt
            onConnect(context)
        }
    }
}
