/*
 * Handles a tap on a remote. It stores the tapped RemoteItem in remoteState, sends two analytics
 * events and then branches on remoteType. IR remotes open RemoteActivity with the remote as an
 * extra. Smart_BT remotes pass permission and adapter checks before onBluetoothReady receives the
 * MAC address. Smart_WIFI remotes create an AndroidRemoteTv client, publish it through
 * RemoteTvHolder and connect to the remote's IP with a RemoteTask. Both kinds follow this flow but
 * differ in which MutableState flags they raise and in how they treat a missing device or an
 * adapter that isn't ready.
 */
package app.bluetooth.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity
import com.calverel.universal.remote.control.R
import com.github.kunal52.AndroidRemoteTv
import com.safedk.android.utils.Logger
import app.function.OneArgFunction
import app.model4.RemoteItem
import app.model.promo.ScanResult
import app.bluetooth.DeviceConnection
import app.ui.toast.ToastHelper
import app.ui.screens.AndroidUtils
import app.bridge2.AppEventBridge
import app.remote.task.RemoteTask
import connection.TvConnection as RemoteTvHolder
import app.ui3.FlagSetter
import java.lang.ref.WeakReference

// Click handler for a remote item.
//
// kind values:
//   0 = remote picked on the home screen; its type decides between opening RemoteActivity (IR),
//       connecting over Bluetooth (Smart_BT) or connecting to an Android TV over Wi-Fi (Smart_WIFI)
//   1 = remote picked from a ScanResult; same dispatch, analytics on the remote screen
class RemoteActionHandler : OneArgFunction {

    /**
     * Each constructor sets a fixed value, 0 or 1; invoke treats any non-zero value like 1.
     */
    private val actionType: Int
    private val remoteState: MutableState<RemoteItem?>
    private val context: Context
    private val bluetoothDevice: DeviceConnection?
    private val bluetoothAllowed: Boolean
    private val onNeedBluetooth: (Any?) -> Any?
    private val onBluetoothReady: (Any?) -> Any?
    private val permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>
    /**
     * Kind 0 raises this flag when Bluetooth permissions are missing. Kind 1 hands it to the
     * FlagSetter used by the Wi-Fi connect task.
     */
    private val bluetoothPromptState: MutableState<Boolean>
    /**
     * Kind 0 hands this flag to the Wi-Fi connect task's FlagSetter. Kind 1 raises it when no
     * Wi-Fi network is active.
     */
    private val wifiPromptState: MutableState<Boolean>
    private val remoteHolder: Any?       // kind 0: MutableState<Boolean>, kind 1: ScanResult

    // --- kind=0 constructor ---
    constructor(
        remoteState: MutableState<RemoteItem?>,
        context: Context,
        bluetoothDevice: DeviceConnection?,
        bluetoothAllowed: Boolean,
        onNeedBluetooth: (Any?) -> Any?,
        onBluetoothReady: (Any?) -> Any?,
        bluetoothPromptState: MutableState<Boolean>,
        permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
        wifiPromptState: MutableState<Boolean>,
        remoteHolder: MutableState<Boolean>
    ) : super() {
        this.actionType = 0
        this.remoteState = remoteState
        this.context = context
        this.bluetoothDevice = bluetoothDevice
        this.bluetoothAllowed = bluetoothAllowed
        this.onNeedBluetooth = onNeedBluetooth
        this.onBluetoothReady = onBluetoothReady
        this.bluetoothPromptState = bluetoothPromptState
        this.permissionLauncher = permissionLauncher
        this.wifiPromptState = wifiPromptState
        this.remoteHolder = remoteHolder
    }

    // --- kind=1 constructor ---
    constructor(
        remoteState: MutableState<RemoteItem?>,
        remoteHolder: ScanResult,
        context: Context,
        bluetoothDevice: DeviceConnection?,
        bluetoothAllowed: Boolean,
        onNeedBluetooth: (Any?) -> Any?,
        onBluetoothReady: (Any?) -> Any?,
        permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
        bluetoothPromptState: MutableState<Boolean>,
        wifiPromptState: MutableState<Boolean>
    ) : super() {
        this.actionType = 1
        this.remoteState = remoteState
        this.remoteHolder = remoteHolder
        this.context = context
        this.bluetoothDevice = bluetoothDevice
        this.bluetoothAllowed = bluetoothAllowed
        this.onNeedBluetooth = onNeedBluetooth
        this.onBluetoothReady = onBluetoothReady
        this.permissionLauncher = permissionLauncher
        this.bluetoothPromptState = bluetoothPromptState
        this.wifiPromptState = wifiPromptState
    }

    /**
     * The argument must be a RemoteItem. remoteState is set before any check, so the selection is
     * recorded even for a type that no branch handles.
     */
    override fun invoke(remote: Any?): Any? {
        when (actionType) {
            0 -> {
                val m = remote as RemoteItem
                remoteState.value = m

                // Analytics
                AppEventBridge.getInstance().sendAnalytics("HomeScreen", "home_remote_" + m.name)
                AppEventBridge.getInstance().sendAnalytics("HomeScreen", "home_remote_layout")

                // For any type other than these three, nothing happens after the analytics events.
                when (m.remoteType) {
                    "Smart_BT" -> {
                        // A null device is treated the same as missing permissions.
                        if (bluetoothDevice != null && bluetoothDevice.hasPermissions()) {
                            if (bluetoothAllowed) {
                                // onNeedBluetooth runs only when the adapter isn't ready, yet
                                // onBluetoothReady is called right after either way.
                                if (!AndroidUtils.isReady(context)) {
                                    onNeedBluetooth.invoke(context)
                                }
                                val address = m.bluetoothMAC
                                // A remote with no MAC passes an empty string rather than null.
                                val s = address ?: ""
                                onBluetoothReady.invoke(s)
                            } else {
                                ToastHelper.makeInfoToast(
                                    context,
                                    context.getString(R.string.enable_bluetooth),
                                    false
                                ).show()
                            }
                        } else {
                            // The prompt flag is raised even when the device is null. The launcher
                            // runs only if a device exists and returns a permission array.
                            bluetoothPromptState.value = true
                            val permissions = bluetoothDevice?.requiredPermissions()
                            if (permissions != null) {
                                permissionLauncher.launch(permissions)
                            }
                        }
                    }
                    "IR" -> {
                        val intent = Intent(context, RemoteActivity::class.java)
                        intent.putExtra("user_remote", m)
                        // The receiving activity gets the remote and the caller's class name.
                        intent.putExtra("activity_name", context.javaClass.name)
                        startActivitySafely(context, intent)
                    }
                    "Smart_WIFI" -> {
                        val ac = context.getSystemService("connectivity") as ConnectivityManager
                        // Null when no network is active. Type 1 in the check below is
                        // ConnectivityManager.TYPE_WIFI, so other network types take the else
                        // branch.
                        val active = ac.getActiveNetworkInfo()
                        // only connect when an active Wi-Fi network is available
                        if (active != null && active.isConnected() && active.type == 1) {
                            val flagSetter = FlagSetter(wifiPromptState, 1)
                            // RemoteTvHolder keeps the TV client strongly too, so it outlives this
                            // call.
                            val tvRef = WeakReference(AndroidRemoteTv(context))
                            // Each tap replaces the client held here, so a later tap drops the
                            // earlier one from the holder.
                            RemoteTvHolder.remoteTv = tvRef
                            // When get returns null the connect is skipped and no flag is raised.
                            val tv = tvRef.get()
                            if (tv != null) {
                                val task = RemoteTask(context, m, flagSetter, 8)
                                tv.connect(m.networkIp, task)
                            }
                        } else {
                            (remoteHolder as MutableState<Boolean>).value = true
                        }
                    }
                }
            }
            else -> {
                // Follows the kind 0 flow with four differences: the analytics name comes from the
                // stored ScanResult, onNeedBluetooth is always called, a null device does nothing,
                // and the two prompt flags swap roles in the Wi-Fi case.
                val m = remote as RemoteItem
                remoteState.value = m

                // Analytics
                AppEventBridge.getInstance().sendAnalytics("RemoteScreen", "remotes_remote_" + (remoteHolder as ScanResult).remote.name)
                AppEventBridge.getInstance().sendAnalytics("RemoteScreen", "remotes_remote_layout")

                val e = m.remoteType
                if (e == "IR") {
                    val intent2 = Intent(context, RemoteActivity::class.java)
                    intent2.putExtra("user_remote", m)
                    intent2.putExtra("activity_name", context.javaClass.name)
                    startActivitySafely(context, intent2)
                } else if (e == "Smart_BT") {
                    if (bluetoothDevice != null && bluetoothDevice.hasPermissions()) {
                        if (bluetoothAllowed) {
                            // Called without the AndroidUtils.isReady check that kind 0 makes.
                            onNeedBluetooth.invoke(context)
                            val address2 = m.bluetoothMAC
                            val s2 = address2 ?: ""
                            onBluetoothReady.invoke(s2)
                        } else {
                            ToastHelper.makeInfoToast(
                                context,
                                context.getString(R.string.enable_bluetooth),
                                false
                            ).show()
                        }
                    } else if (bluetoothDevice != null) {
                        // No prompt flag is raised before the permission request here.
                        val permissions2 = bluetoothDevice.requiredPermissions()
                        if (permissions2 != null) {
                            permissionLauncher.launch(permissions2)
                        }
                    }
                } else if (e == "Smart_WIFI") {
                    val ac2 = context.getSystemService("connectivity") as ConnectivityManager
                    val active2 = ac2.getActiveNetworkInfo()
                    // only connect when an active Wi-Fi network is available
                    if (active2 != null && active2.isConnected() && active2.type == 1) {
                        // The connect task here is built on bluetoothPromptState, not
                        // wifiPromptState.
                        val flagSetter2 = FlagSetter(bluetoothPromptState, 2)
                        val tvRef2 = WeakReference(AndroidRemoteTv(context))
                        RemoteTvHolder.remoteTv = tvRef2
                        val tv2 = tvRef2.get()
                        if (tv2 != null) {
                            val task2 = RemoteTask(context, m, flagSetter2, 11)
                            tv2.connect(m.networkIp, task2)
                        }
                    } else {
                        wifiPromptState.value = true
                    }
                }
            }
        }
        return Unit
    }

    companion object {

        /**
         * Writes the log line before the null check; a null intent returns without starting
         * anything.
         */
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
