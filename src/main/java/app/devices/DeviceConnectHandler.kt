/*
 * Starts a connection to the TV the user picked. The argument is cast to a DeviceModel and a new
 * AndroidRemoteTv client is published through the shared holder. The client then connects to the
 * device IP with a SmartTvListener, and an analytics event is sent.
 */
package app.devices

import android.content.Context
import androidx.compose.runtime.MutableState
import app.bridge2.AppEventBridge
import app.function.OneArgFunction
import app.model4.DeviceModel
import app.remote.screen.ListSizeAction
import connection.TvConnection as RemoteTvHolder
import com.github.kunal52.AndroidRemoteTv
import java.lang.ref.WeakReference

class DeviceConnectHandler(
    private val scanMode: Int,
    private val context: Context,
    private val deviceState: MutableState<Any?>
) : OneArgFunction {
    override fun invoke(arg1: Any): Any? {
        // The cast throws ClassCastException for any argument that is not a DeviceModel.
        val device: DeviceModel = arg1 as DeviceModel

        val pairingPrompt = ListSizeAction(deviceState, 1)
        // The shared holder keeps the TV client strongly too, so it outlives this call
        val tvRef = WeakReference(AndroidRemoteTv(context))
        RemoteTvHolder.remoteTv = tvRef
        val tv = tvRef.get()
        // The safe call skips connecting if the reference was already cleared.
        tv?.connect(device.deviceIp, SmartTvListener(context, device, scanMode, pairingPrompt))
        AppEventBridge.getInstance().sendAnalytics("SmartTVScanningScreen", "smart_tv_scan_connect")
        return Unit
    }
}
