/*
 * Runs one click action, chosen by an integer kind, with target and payload cast unchecked to
 * whatever that branch expects. A target or payload of the wrong type for the kind throws
 * ClassCastException only when the click fires. Kinds 12 and above, and negative kinds, fall to
 * the last branch, which passes a DeviceModel to a one-argument callback. Several branches only
 * forward a typed payload to a callback (kinds 2, 5, 9, 11 and the fallback). The others combine
 * analytics, activity starts, scanning and dialog callbacks.
 */
package app.ui.screens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import app.ads2.AdManager2
import app.bridge2.AppEventBridge
import app.bluetooth.DeviceConnection
import app.bluetooth.ReleasableHandle
import app.pairing.PairingItem
import app.model4.DeviceItem
import app.model4.DeviceModel
import app.model4.DeviceType
import app.model4.RemoteItem
import app.remote.keypad.App
import app.ads.nativead.ComposeHelpers
import com.example.newuniversalremotecontrol_fas.presentation.activities.PremiumActivity
import com.example.newuniversalremotecontrol_fas.presentation.screens.bluetooth.services.BluetoothHidService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClickActionHandler(private val kind: Int, private val target: Any?, private val payload: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kind 0 launches NavigateUpCoroutine in the target scope; the nav controller
                // payload may be null and is passed through as is.
                val navController = payload as NavHostController?
                (target as CoroutineScope).launch { (NavigateUpCoroutine(navController, null) as suspend CoroutineScope.() -> Unit)(this) }
            }
            1 -> {
                // A null screen name still produces labels: the event becomes "null" and the label
                // "null_premium_topright"; "Home" gives "Home_premium_topright".
                val screenName = target as String?
                AppEventBridge.getInstance().sendAnalytics(screenName.toString(), "${screenName}_premium_topright")
                val context = payload as Context?
                val intent = Intent(context, PremiumActivity::class.java)
                // The premium screen is told the caller's class name; with a null context no
                // intent is started at all.
                intent.putExtra("activity_name",  context?.javaClass?.name)
                context?.startActivity(intent)
            }
            2 -> (target as (Any?) -> Any?).invoke(payload as App)
            // On API 31 and up, BLUETOOTH_CONNECT must be granted before asking to enable the
            // adapter, so any result other than 0 (granted) launches the permission request
            // instead, and the enable request waits for a later click. Below 31 the enable request
            // is sent directly.
            3 -> if (Build.VERSION.SDK_INT >= 31) {
                if (ContextCompat.checkSelfPermission(target as Context, "android.permission.BLUETOOTH_CONNECT") != 0) (payload as ManagedActivityResultLauncher<String, *>).launch("android.permission.BLUETOOTH_CONNECT") else target.startActivity(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"))
            } else (target as Context).startActivity(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"))
            // Kind 4 empties the device list of the first pairing item, then stops and restarts
            // scanning so a running scan begins again; an empty state list throws here.
            4 -> {
                (target as SnapshotStateList<PairingItem>)[0].devices.clear()
                val connection = payload as DeviceConnection?
                connection?.stopScan()
                connection?.startScan()
                AppEventBridge.getInstance().sendAnalytics("ScanningScreen", "bt_rescan")
            }
            5 -> (target as (Any?) -> Any?).invoke(payload as DeviceType)
            6 -> {
                val releasable = target as ReleasableHandle?
                if (releasable != null) {
                    releasable.release()
                }
                // The HID service is stopped only when a handle was present; with a null handle
                // neither release nor stopService runs.
                if (releasable != null) {
                    val context = payload as Context
                    context.stopService(Intent(context, BluetoothHidService::class.java))
                }
            }
            7 -> {
                AppEventBridge.getInstance().sendAnalytics("Exit dialog", "exit_cancel")
                // Cancelling the exit dialog shows a medium rectangle ad on the target activity,
                // then closes the dialog by passing false.
                AdManager2.getInstance().showMediumRectangle(target as Activity)
                (payload as (Any?) -> Any?).invoke(false)
            }
            // The dialog is closed with false before the Wi-Fi settings screen is opened.
            8 -> {
                (target as (Any?) -> Any?).invoke(false)
                val intent = Intent("android.settings.WIFI_SETTINGS")
                (payload as Context).startActivity(intent)
            }
            9 -> (target as (Any?) -> Any?).invoke(payload as RemoteItem)
            // The cancel event combines "remote_", the current remote's name and
            // "_menu_setting_cancel" under "Settings" before the dismiss callback runs.
            10 -> {
                val bridge = AppEventBridge.getInstance()
                ComposeHelpers.sendDrawerEvent(
                    "remote_",
                    (payload as MutableState<RemoteItem>).value.name,
                    "_menu_setting_cancel", bridge, "Settings"
                )
                (target as () -> Any?).invoke()
            }
            11 -> (target as (Any?) -> Any?).invoke(payload as DeviceItem)
            else -> (target as (Any?) -> Any?).invoke(payload as DeviceModel)
        }
        return Unit
    }
}
