/*
 * Bundles the remote and scan screen actions into one no-argument function that dispatches on
 * kind. The untyped slots target, primary, secondary and state are cast per branch, so each
 * constructor must supply the types its kind expects. Kinds cover clearing a query, closing help,
 * searching, toggling a pin, saving a name, picking a device and leaving the scan screen; 7 or any
 * other value restarts discovery. Every branch returns Unit.
 */
package app.remote.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import app.ads.nativead.ComposeHelpers
import app.bridge2.AppEventBridge
import app.devices.startDiscovery
import app.discovery.ScanController
import app.function.NoArgFunction
import app.function.OneArgFunction
import app.model.promo.ScanResult
import app.model4.DeviceItem
import app.model4.RemoteItem
import app.parsing.isEmptyText
import com.example.newuniversalremotecontrol_fas.presentation.activities.SmartTVScanActivity

class ScanScreenActions private constructor(
    private val kind: Int,
    private val target: Any?,
    private val primary: Any?,
    private val secondary: Any?,
    private val state: Any?,
) : NoArgFunction {

    // Refresh action for the smart TV scan screen.
    constructor(
        target: SnapshotStateList<*>,
        primary: ScanController,
        secondary: ScanController,
        state: MutableState<*>,
    ) : this(7, target, primary, secondary, state)

    /**
     * The caller supplies kind here; the arguments are only reordered into the slots, with no type
     * check until invoke casts them.
     */
    constructor(
        target: Any?,
        primary: Any?,
        state: MutableState<*>,
        secondary: Any?,
        kind: Int,
    ) : this(kind, target, primary, secondary, state)

    constructor(
        primary: Any?,
        target: OneArgFunction,
        state: MutableState<*>,
        secondary: MutableState<*>,
        kind: Int,
    ) : this(kind, target, primary, secondary, state)

    // Closing the help dialog.
    constructor(
        primary: String,
        state: String,
        secondary: String,
        target: OneArgFunction,
    ) : this(1, target, primary, secondary, state)

    // Saving the remote's settings.
    constructor(
        target: OneArgFunction,
        state: MutableState<*>,
        secondary: MutableState<*>,
        primary: MutableState<*>,
    ) : this(4, target, primary, secondary, state)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val queryState = state as MutableState<TextFieldValue>
                // The query is reset only when its text is not empty text, and target then
                // receives the text of the freshly reset value, not the old query; focus is
                // cleared and the flag lowered in every case.
                if (!queryState.value.text.isEmptyText()) {
                    queryState.value = TextFieldValue("")
                    (target as OneArgFunction).invoke(queryState.value.text)
                }
                (primary as FocusManager).clearFocus(false)
                (secondary as MutableState<Boolean>).value = false
            }

            1 -> {
                // primary holds a brand name. With brand X the event is X_brand_help_close;
                // without one, a non-empty pack P and source S give test_remote_P_S_help_close,
                // and an empty pack sends a drawer event instead. target(false) runs after any of
                // these.
                if ((primary as String).isEmptyText()) {
                    val pack = state as String
                    val source = secondary as String
                    if (pack.isEmptyText()) {
                        ComposeHelpers.sendDrawerEvent("remote_", source, "_help_close", AppEventBridge.getInstance(), "Report Dialog")
                    } else {
                        AppEventBridge.getInstance().sendAnalytics("Report Dialog", "test_remote_$pack" + "_" + source + "_help_close")
                    }
                } else {
                    AppEventBridge.getInstance().sendAnalytics("Report Dialog", "${primary}_brand_help_close")
                }
                (target as OneArgFunction).invoke(false)
            }

            2 -> {
                val querySearchState = state as MutableState<TextFieldValue>
                (secondary as MutableState<Boolean>).value = querySearchState.value.text.isEmpty()
                if (querySearchState.value.text.isNotEmpty()) {
                    (target as OneArgFunction).invoke(querySearchState.value.text)
                    (primary as OneArgFunction).invoke(false)
                }
            }

            3 -> {
                val event = AppEventBridge.getInstance()
                val pinnedState = state as MutableState<Boolean>
                val item = secondary as MutableState<RemoteItem>
                // The action is chosen from the pin state before it flips, so a pinned remote logs
                // _menu_setting_unpin.
                val action = if (pinnedState.value) "_menu_setting_unpin" else "_menu_setting_pin"
                event.sendAnalytics("Settings", "remote_${item.value.name}" + action)
                // With three or more remotes already pinned, the callback is told before the pin state flips.
                if (!pinnedState.value && (primary as List<ScanResult>).count { it.remote.isPinned == true } >= 3) {
                    // pinnedState is false here, so the item stays unpinned; with two pinned
                    // results the count is 2, below 3, and the toggle below runs instead.
                    item.value.isPinned = pinnedState.value
                    (target as OneArgFunction).invoke(true)
                    return Unit
                }
                // This runs only when the limit branch was not taken, so the pin state does not
                // flip after target(true).
                pinnedState.value = !pinnedState.value
                item.value.isPinned = pinnedState.value
            }

            4 -> {
                val ev = AppEventBridge.getInstance()
                val itemState = state as MutableState<RemoteItem>
                val source = secondary as MutableState<String>

                // This event uses the name held before the rename below.
                ComposeHelpers.sendDrawerEvent("remote_", itemState.value.name, "_menu_setting_save", ev, "Settings")

                itemState.value.name = source.value
                (target as OneArgFunction).invoke(itemState.value)

                val replacement = primary as MutableState<String>
                // primary keeps the last saved name; the extra event fires only when the new name
                // differs, and primary is then updated, so saving the same name again logs nothing
                // more.
                if (replacement.value != source.value) {
                    AppEventBridge.getInstance().sendAnalytics("Settings", "remote_${itemState.value.name}" + "_menu_setting_{${source.value}}")
                    replacement.value = source.value
                }
            }

            5 -> {
                // Shows the chosen device's name in state, lowers the secondary flag and hands the
                // device to target.
                val device = primary as DeviceItem
                (state as MutableState<String>).value = device.name
                (secondary as MutableState<Boolean>).value = false
                (target as OneArgFunction).invoke(device)
            }

            6 -> {
                // Both controllers stop and the flag drops before the activity finishes; the
                // analytics event is sent last.
                Log.d("SmartTVScanningScreen", "onBackButtonClicked: ")
                (target as ScanController).stop()
                (primary as ScanController).stop()
                (state as MutableState<Boolean>).value = false
                (secondary as SmartTVScanActivity).finish()
                AppEventBridge.getInstance().sendAnalytics("SmartTVScanningScreen", "smart_tv_scan_back")
            }

            else -> {
                // Kind 7 and any unknown kind: the list is emptied and both controllers stopped
                // before startDiscovery reuses those same controllers and list, with the flag set
                // to true.
                Log.d("SmartTVScanningScreen", "onRefresh: ")
                (target as SnapshotStateList<Any>).clear()
                (primary as ScanController).stop()
                (secondary as ScanController).stop()
                (state as MutableState<Boolean>).value = true
                startDiscovery(primary, secondary, target)
                AppEventBridge.getInstance().sendAnalytics("SmartTVScanningScreen", "smart_tv_scan_refresh")
            }
        }
        return Unit
    }
}
