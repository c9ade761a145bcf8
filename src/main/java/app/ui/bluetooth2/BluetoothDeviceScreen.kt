/*
 * Renders a device screen: either a list built from the connection's devices flow, or a centred
 * no-devices message when there is no connection or the list is null or empty. Three
 * LaunchedEffect blocks hand the screen's inputs to connectionEffect, deviceEffect and
 * stateEffect, and each block restarts only when its own key changes. While the HID state equals
 * 1, a cancellable connecting dialog is also composed.
 */
package app.ui.bluetooth2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

import app.bluetooth.ReleasableHandle
import app.bluetooth.DeviceConnection
import app.model4.DeviceHidConnectionState
import app.ui.screens.NullableReleaseAction
import app.ui.screens.ScreenContentLambda3
import app.connect.ConnectingDialog

import com.calverel.universal.remote.control.R

@Composable
fun BluetoothDeviceContent(
    navController: NavHostController,
    releaseDevice: ReleasableHandle,
    bluetoothDeviceConnection: DeviceConnection?,
    isDeviceVisible: Boolean,
    isDeviceReady: Boolean,
    isDeviceActive: Boolean,
    bluetoothDeviceHidConnectionState: DeviceHidConnectionState
) {
    // A null connection gives no flow and no collected state, which leads to the no-devices text
    // below. Collection runs only while the lifecycle is at least STARTED.
    val StateFlow = bluetoothDeviceConnection?.devices
    val stateEventListener = StateFlow?.collectAsStateWithLifecycle()

    // Keyed only on visibility, so a change in isDeviceReady or isDeviceActive alone does not
    // restart the effect, which keeps the values captured at its last launch.
    LaunchedEffect(isDeviceVisible) {
        connectionEffect(isDeviceVisible, isDeviceReady, isDeviceActive, navController, releaseDevice)
    }

    // Runs once while this composable stays in the composition, using the connection passed at
    // that first run.
    LaunchedEffect(Unit) {
        deviceEffect(bluetoothDeviceConnection)
    }

    // Each time the HID state value changes, the previous run is cancelled and the effect starts
    // again.
    LaunchedEffect(bluetoothDeviceHidConnectionState.state) {
        stateEffect(bluetoothDeviceHidConnectionState, navController)
    }

    // While connecting, show a dialog that can be cancelled
    if (bluetoothDeviceHidConnectionState.state == 1) {
        val connectionTitle = stringResource(R.string.connection)
        // The device name is inserted into the formatted connecting message.
        val connectionMessage = stringResource(R.string.bluetooth_device_connecting_message, bluetoothDeviceHidConnectionState.deviceName)
        val cancelText = stringResource(android.R.string.cancel)
        // Remembered per releaseDevice, so recomposition reuses the same action object instead of
        // creating a new one each time.
        val cancelAction = remember(releaseDevice) { NullableReleaseAction(releaseDevice, 1) }

        ConnectingDialog(
            connectionTitle,
            connectionMessage,
            cancelText,
            cancelAction
        )
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        val list = stateEventListener?.value
        if (stateEventListener != null && list != null && list.isNotEmpty()) {
            // ScreenContentLambda3 is invoked with the LazyColumn's scope as receiver, so its rows
            // are emitted inside this list.
            LazyColumn { ScreenContentLambda3(5, stateEventListener, releaseDevice).invoke(this) }
        } else {
            Text(
                text = stringResource(R.string.no_devices_found),
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colors.onBackground
            )
        }
    }
}
