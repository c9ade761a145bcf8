/*
 * Wraps the Bluetooth remote screen in a full-size Scaffold that uses safe-drawing insets. It
 * passes the activity, the connection flag and the HID connection state to RemoteScreenContent3,
 * together with the padding the scaffold computes.
 */
package app.ui.screens

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.example.newuniversalremotecontrol_fas.presentation.activities.BTRemoteActivity
import app.model4.DeviceHidConnectionState

/**
 * Keeps the activity so that every composition passes the same instance down. invoke is called as
 * a composable with four arguments.
 */
class BluetoothScaffoldContent(val activity: BTRemoteActivity) {
    // The first and third flags are accepted but not used by this screen
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(
        flag: Boolean,
        isConnected: Boolean,
        extraFlag: Boolean,
        bluetoothDeviceHidConnectionState: DeviceHidConnectionState
    ) {
        // The inner padding is handed on so the remote content is laid out inside the safe-drawing
        // area and not under system bars or cutouts.
        Scaffold(
            contentWindowInsets = WindowInsets.safeDrawing,
            modifier = Modifier.Companion.fillMaxSize(),
            content = { innerPadding2 ->
                RemoteScreenContent3(
                    activity = activity,
                    isConnected = isConnected,
                    hidConnectionState = bluetoothDeviceHidConnectionState,
                    innerPadding = innerPadding2
                )
            }
        )
    }
}
