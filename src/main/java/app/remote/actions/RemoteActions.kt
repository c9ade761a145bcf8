@file:Suppress("UNCHECKED_CAST")

package app.remote.actions

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.bluetooth.DeviceConnection
import app.bluetooth.ReleasableHandle
import app.model.RemoteImporter
import app.model.promo.ScanResult
import app.model4.DeviceHidConnectionState
import app.model4.RemoteItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import ui.remote.StartRemoteActivityCoroutine

/**
 * The Bluetooth steps of the room screen (ui/remote/RemoteControlScreen.kt), written from its calls
 * over the pieces that exist: the saved Bluetooth remote's reconnect (DeviceConnection.scanDevices,
 * as on the home route), the HID connect of a picked remote, and the start of its remote screen
 * once connected (StartRemoteActivityCoroutine).
 */
object RemoteActions {

    /** Scans, and reconnects to the first Bluetooth remote (type Smart_BT) of the list, if any. */
    @JvmStatic
    fun syncRemotes(context: Context, connection: DeviceConnection, items: List<ScanResult>?) {
        val remote = items?.map { it.remote }?.firstOrNull { it.remoteType == "Smart_BT" }
        connection.scanDevices(context, remote?.bluetoothMAC)
    }

    /**
     * Connected (state 2): opens BTRemoteActivity with the picked remote, as
     * StartRemoteActivityCoroutine does for the session state.
     */
    @JvmStatic
    suspend fun onDeviceConnected(context: Context, state: DeviceHidConnectionState, remote: RemoteItem) {
        coroutineScope {
            val start = StartRemoteActivityCoroutine(
                state, context, mutableStateOf(remote), mutableStateOf(false), null,
            ) as suspend CoroutineScope.() -> Any?
            start(this)
        }
    }

    /** Connects the HID link to the picked remote's host (nothing without an address). */
    @JvmStatic
    fun requestConnection(context: Context, remote: RemoteItem) {
        val mac = remote.bluetoothMAC ?: return
        val owner = RemoteImporter.findActivity(context) as? ViewModelStoreOwner ?: return
        ViewModelProvider(owner)[ReleasableHandle::class.java].bleHandle.connect(mac)
    }
}
