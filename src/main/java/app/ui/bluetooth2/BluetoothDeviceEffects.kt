package app.ui.bluetooth2

import androidx.navigation.NavHostController
import app.bluetooth.DeviceConnection
import app.bluetooth.ReleasableHandle
import app.model4.DeviceHidConnectionState

/**
 * With Bluetooth on and no host connected or scan running, registers the phone's HID app so a
 * paired host can connect to it.
 */
internal suspend fun connectionEffect(
    connected: Boolean,
    enabled: Boolean,
    scanning: Boolean,
    navController: NavHostController,
    releaseDevice: ReleasableHandle
) {
    if (enabled && !connected && !scanning) {
        releaseDevice.bleHandle.start()
    }
}

/** Lists the bonded devices the user can pick a host from. */
internal suspend fun deviceEffect(connection: DeviceConnection?) {
    connection?.loadBondedDevices()
}

/** Opens the Bluetooth remote once the host is connected (state 2). */
internal suspend fun stateEffect(state: DeviceHidConnectionState, navController: NavHostController) {
    if (state.state == 2) {
        navController.navigate("bt_remote")
    }
}
