package ui.remote

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.bluetooth.DeviceConnection
import app.model4.RemoteItem as IrRemoteEntity
import app.remote.task.RemoteTask
import connection.TvConnection as TvConnectionHolder
import app.ui.toast.ToastHelper
import app.ui3.FlagSetter
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity
import com.calverel.universal.remote.control.R
import com.github.kunal52.AndroidRemoteTv
import com.safedk.android.utils.Logger
import java.lang.ref.WeakReference

/**
 * Lambda implementation for remote item click handling.
 *
 * ## Click Behavior by Remote Type
 *
 * **"IR"**:
 * - Opens RemoteActivity with the remote and the caller's class name
 *
 * **"Smart_BT"**:
 * - Without granted permissions, launches the permission request
 * - With permissions and the Bluetooth flag set, calls [onEnableBluetooth]
 *   and passes the device name to [onDeviceName]
 * - Otherwise shows an "enable Bluetooth" toast
 *
 * **"Smart_WIFI"**:
 * - If Wi-Fi is enabled, creates an AndroidRemoteTv, stores it in
 *   [TvConnectionHolder] and connects it to the remote's host
 * - Otherwise shows an "enable Wi-Fi" toast
 *
 * ## Parameters
 * @param selectedRemote Mutable state holding selected remote
 * @param context Context for activities/intents
 * @param deviceViewModel Device connection view model for Bluetooth
 * @param isConnected Bluetooth state flag
 * @param onEnableBluetooth Lambda called with the context for Bluetooth remotes
 * @param onDeviceName Lambda to notify parent of device name
 * @param requestPermissions Launcher for Bluetooth permissions
 * @param isConnecting State updated during the TV connection
 *
 * @see RemoteActivity
 * @see DeviceConnection
 * @see ToastHelper
 */
internal class RemoteClickHandler(
    val selectedRemote: MutableState<IrRemoteEntity?>,
    val context: Context,
    val deviceViewModel: DeviceConnection?,
    val isConnected: Boolean,
    val onEnableBluetooth: (Context) -> Unit,
    val onDeviceName: (String) -> Unit,
    val requestPermissions: ManagedActivityResultLauncher<Array<String>, *>,
    val isConnecting: MutableState<Boolean>,
) : Function1<IrRemoteEntity, Unit> {

    /**
     * Handle remote item click based on remote type.
     *
     * ## Process
     * 1. Update selectedRemote state
     * 2. Check remote type
     * 3. Execute type-specific action
     */
    override fun invoke(remote: IrRemoteEntity) {
        // The selection is recorded before the type check, so it changes even for types the else
        // branch ignores.
        selectedRemote.value = remote

        // Matching is exact and case-sensitive; any other type string does nothing beyond the
        // selection.
        when (remote.remoteType) {
            "IR" -> {
                val context = this.context
                val intent = Intent(context, RemoteActivity::class.java)
                intent.putExtra("user_remote", remote)
                intent.putExtra("activity_name", context.javaClass.name)
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent)
            }

            "Smart_BT" -> {
                val deviceViewModel = deviceViewModel
                // A null view model fails this check and reaches the else branch, where the safe
                // calls launch nothing, so the click has no effect.
                if (deviceViewModel?.hasPermissions() == true) {
                    // isConnected is the value captured when this handler was built; a newer value
                    // arrives only when the handler is rebuilt.
                    if (isConnected) {
                        onEnableBluetooth(context)
                        // A missing device name is passed on as an empty string.
                        onDeviceName.invoke(remote.bluetoothMAC ?: "")
                    } else {
                        ToastHelper.makeInfoToast(
                            context,
                            context.getString(R.string.enable_bluetooth),
                            false
                        ).show()
                    }
                } else {
                    // Nothing is launched when the view model or its permission list is null.
                    deviceViewModel?.requiredPermissions()?.let(requestPermissions::launch)
                }
            }

            "Smart_WIFI" -> {
                val connectivityManager = context.applicationContext.getSystemService(
                    Context.WIFI_SERVICE
                ) as WifiManager
                // isWifiEnabled reports whether the radio is on, not whether a network is joined.
                if (connectivityManager.isWifiEnabled) {
                    val remoteViewModel = remote
                    val canUseDpad = FlagSetter(isConnecting, 3)
                    // The holder keeps the TV client strongly too, so it outlives this call.
                    val tvReference = WeakReference(AndroidRemoteTv(context))
                    TvConnectionHolder.remoteTv = tvReference
                    tvReference.get()
                        ?.connect(remote.networkIp, RemoteTask(context, remoteViewModel, canUseDpad, 12))
                } else {
                    ToastHelper.makeInfoToast(
                        context,
                        context.getString(R.string.enable_wifi),
                        false
                    ).show()
                }
            }

            else -> {}
        }
    }

    companion object {
        /** Starts the activity; a null intent is ignored. */
        @JvmStatic
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(
            context: Context,
            intent: Intent?,
        ) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // The call is logged before the null check, so a null intent is still logged.
            if (intent == null) return
            context.startActivity(intent)
        }
    }
}
