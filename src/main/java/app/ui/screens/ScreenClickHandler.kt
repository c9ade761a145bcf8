/*
 * Handles clicks on device types, the exit dialog flag and rooms, choosing the branch from an
 * integer kind, as a Function1 built from a target and that kind. Clicks on device types and rooms
 * send analytics events, and they start the next activity through startActivitySafe, with intent
 * extras taken from the target activity or the room. The dialog branch only writes the Boolean
 * argument into a MutableState. invoke returns Unit for every kind.
 */
package app.ui.screens

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.bridge2.AppEventBridge
import app.model4.DeviceItem
import app.model4.DeviceType
import app.ui.toast.ToastHelper
import app.model.RemoteImporter.findActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.IRRemoteTypesActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteBrandsActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.RoomDetailActivity
import com.safedk.android.utils.Logger

class ScreenClickHandler(private val target: Any?, private val kind: Int) : Function1<Any?, Any?> {
    companion object {
        @JvmStatic
        fun startActivitySafe(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent != null)
            context.startActivity(intent)
        }
    }
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val it = value as DeviceType
                AppEventBridge.getInstance().sendAnalytics("IRDeviceTypesActivity", "ir_device_${it.deviceType}")
                // equals is called with ignoreCase false, so only the exact string "1" opens the
                // brands screen. Any other value, including null, shows the "coming soon" toast.
                if (it.isActive.equals("1", false)) {
                    val activity: IRRemoteTypesActivity = target as IRRemoteTypesActivity
                    startActivitySafe(
                        activity,
                        Intent(
                            activity,
                            RemoteBrandsActivity::class.java
                        ).apply {
                            // The brands screen receives the device type together with the remote
                            // type, room id and activity name copied from the current activity.
                            putExtra("device_type", it)
                            putExtra(
                                "remote_type",
                                activity.remoteType
                            )
                            putExtra("room_id", activity.roomId)
                            putExtra(
                                "activity_name",
                                activity.activityName
                            )
                        })
                } else {
                    ToastHelper
                        .makeInfoToast(target as IRRemoteTypesActivity, "This feature is coming soon.", true)
                        .show()
                }
            }
            1 -> {
                val showExitDialog = target as MutableState<Boolean>
                showExitDialog.value = value as Boolean
            }
            else -> {
                val room = value as DeviceItem
                // A room named "Kitchen" produces the event "rooms_room_Kitchen_click", and a
                // second, fixed "rooms_room_btn" event is sent after it.
                val analyticsParams: String = "rooms_room_" + room.name + "_click"
                AppEventBridge.getInstance().sendAnalytics("Room Screen", analyticsParams)
                AppEventBridge.getInstance().sendAnalytics("Room Screen", "rooms_room_btn")
                Log.d("TAG", "RoomsScreen: ${room.name}")
                val navController = target as NavController
                val context: Context = navController.context
                // The intent's component is built from the activity found through the nav
                // controller's context, and it is then started from that same context.
                val intent = Intent(findActivity(navController.context), RoomDetailActivity::class.java)
                    .apply {
                        putExtra("room_id", room.id)
                        putExtra("room_name", room.name)
                    }
                startActivitySafe(context, intent)
            }
        }
        return Unit
    }
}
