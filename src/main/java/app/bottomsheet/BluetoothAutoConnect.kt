/*
 * Runs as a suspend function of a coroutine scope. When the constructor's flags and connection
 * checks all pass, it scans the current remotes list and calls onDeviceFound with the stored
 * context at most once per invocation.
 */
package app.bottomsheet

import android.content.Context
import androidx.compose.runtime.MutableState
import app.bluetooth.DeviceConnection
import app.ui.UserRemoteState
import app.unsigned.AndroidUtils
import kotlinx.coroutines.CoroutineScope

internal class BluetoothAutoConnect(
    private val isBluetoothOn: Boolean,
    private val isSearching: Boolean,
    private val isScreenOpen: Boolean,
    private val connectedDevice: DeviceConnection?,
    private val appContext: Context,
    private val devicesState: MutableState<UserRemoteState>,
    private val onDeviceFound: (Context) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!isBluetoothOn && isSearching && !isScreenOpen) {
            if (connectedDevice != null &&
                connectedDevice.isEnabled() &&
                !AndroidUtils.isConnected(appContext)
            ) {
                val all = devicesState.value.remotes
                if (all != null && all.isNotEmpty()) {
                    for (device in all) {
                        // Exact, case-sensitive name match; break ends the scan at the first hit,
                        // so duplicate names still produce only one callback.
                        if (device.remote.name == "Smart_BT") {
                            onDeviceFound(appContext)
                            break
                        }
                    }
                }
            }
        }
    }
}
