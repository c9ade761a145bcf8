/*
 * Decides whether to hand control to onSmartBtFound. The boolean flags are fixed when the object
 * is built, while the device list is read from the shared state on each scan call. The callback
 * runs only when every guard passes and a listed device is named Smart_BT.
 */
package ui.remote

import android.content.Context
import androidx.compose.runtime.MutableState
import app.bluetooth.DeviceConnection
import app.model.promo.ScanResult
import app.ui.UserRemoteState
import app.util.AndroidUtils

class SmartBtScanner(
    private val isScanning: Boolean,
    private val hasPermissions: Boolean,
    private val isDemoMode: Boolean,
    private val connection: DeviceConnection?,
    private val context: Context,
    private val deviceListState: MutableState<UserRemoteState<List<ScanResult>>>,
    private val onSmartBtFound: (Context) -> Unit
) {
    suspend fun scan() {
        if (!isScanning && hasPermissions && !isDemoMode) {
            if (connection != null && connection.isEnabled()) {
                if (!AndroidUtils.isRemoteActive(context)) {
                    val remotes = deviceListState.value.userRemotesWithName
                    // A null or empty list ends the check without invoking the callback.
                    if (!remotes.isNullOrEmpty()) {
                        // Hand over to the callback once a device named "Smart_BT" is listed
                        for (device in remotes) {
                            if (device.info.name == "Smart_BT") {
                                onSmartBtFound.invoke(context)
                                // Stopping here keeps the callback to a single call even if
                                // several devices share the name.
                                break
                            }
                        }
                    }
                }
            }
        }
    }

}
