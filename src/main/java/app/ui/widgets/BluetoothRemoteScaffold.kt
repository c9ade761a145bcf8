package app.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import android.bluetooth.BluetoothDevice
import app.model4.DeviceHidConnectionState
import app.ui.screens.BluetoothScaffoldContent
import kotlinx.coroutines.flow.StateFlow

/**
 * The BT remote activity's frame: follows the HID link's state and hands the content whether
 * Bluetooth is on, whether a host is connected (state 2), whether any device is paired, and the
 * state itself.
 */
object BluetoothRemoteScaffold {
    @JvmStatic
    fun Content(
        connected: Boolean,
        connectionState: StateFlow<DeviceHidConnectionState>,
        connectedDevice: String,
        pairedDevices: Set<BluetoothDevice>,
        content: ComposableLambdaImpl,
        composer: Composer,
        changed: Int,
    ) {
        val state = connectionState.collectAsState().value
        Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.background)) {
            (content.block as BluetoothScaffoldContent)(connected, state.state == 2, pairedDevices.isNotEmpty(), state)
        }
    }
}
