/*
 * Handles the settings entry of an item menu, with kind picking the path. Kinds 0, 1 and 3 send a
 * drawer event with the matching screen name, store the remote, then call C4.B_2.t with the scope
 * and a SheetCollapseAction over the sheet state; kind 2 does the same for a device without the
 * event. Any other kind stores a language code, sets a boolean state and increments an int state.
 * What $scope and $sheetState must hold therefore depends on kind, and a mismatch fails at their
 * casts.
 */
package app.bluetooth.ui

import android.util.Log
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ads.nativead.ComposeHelpers
import app.bridge2.AppEventBridge
import app.model4.DeviceItem
import app.model4.RemoteItem
import ui.remote.SheetCollapseAction
import com.example.newuniversalremotecontrol_fas.domain.model.Language
import com.example.newuniversalremotecontrol_fas.presentation.activities.SelectLanguageActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Item menu action shared by several screens; [kind] selects which screen's behaviour runs.
 * For the language picker the captured values are the code state, a flag state and a counter.
 */
@Suppress("UNCHECKED_CAST")
class MenuActionHandler(
    val `$selectedValue`: MutableState<*>,
    val `$scope`: Any?,
    val `$sheetState`: Any?,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Cast for every kind and checked only as MutableState, so it never fails on content type,
        // whatever the state was declared to hold.
        val selected = `$selectedValue` as MutableState<Any?>
        when (kind) {
            0 -> {
                val userRemote = p1 as RemoteItem
                val appEventBridge = AppEventBridge.getInstance()
                ComposeHelpers.sendDrawerEvent(
                    "remote_",
                    userRemote.id,
                    "_menu_setting",
                    appEventBridge,
                    "HomeScreen"
                )
                selected.value = userRemote
                // Called only after the selection is stored; the same call with null and 3 repeats
                // in each of kinds 0 to 3.
                C4.B_2.t(
                    `$scope` as CoroutineScope,
                    null,
                    SheetCollapseAction(`$sheetState` as ModalBottomSheetState),
                    3
                )
                return Unit
            }
            1 -> {
                val userRemote = p1 as RemoteItem
                val appEventBridge = AppEventBridge.getInstance()
                ComposeHelpers.sendDrawerEvent(
                    "remote_",
                    userRemote.id,
                    "_menu_setting",
                    appEventBridge,
                    "RemoteScreen"
                )
                selected.value = userRemote
                C4.B_2.t(
                    `$scope` as CoroutineScope,
                    null,
                    SheetCollapseAction(`$sheetState` as ModalBottomSheetState),
                    3
                )
                // Only kind 1 logs, after the call above, with the RoomsScreen prefix and the
                // remote id.
                Log.d("TAG", "RoomsScreen: " + userRemote.id)
                return Unit
            }
            2 -> {
                // Device path: no drawer event, only the selection and the call.
                val device = p1 as DeviceItem
                selected.value = device
                C4.B_2.t(
                    `$scope` as CoroutineScope,
                    null,
                    SheetCollapseAction(`$sheetState` as ModalBottomSheetState),
                    3
                )
                return Unit
            }
            3 -> {
                val userRemote = p1 as RemoteItem
                val appEventBridge = AppEventBridge.getInstance()
                ComposeHelpers.sendDrawerEvent(
                    "remote_",
                    userRemote.id,
                    "_menu_setting",
                    appEventBridge,
                    "RemoteDetailScreen"
                )
                selected.value = userRemote
                C4.B_2.t(
                    `$scope` as CoroutineScope,
                    null,
                    SheetCollapseAction(`$sheetState` as ModalBottomSheetState),
                    3
                )
                return Unit
            }
            else -> {
                // Language path: here $scope must be a boolean state and $sheetState an int state,
                // the opposite of what kinds 0 to 3 cast them to.
                val language = p1 as Language
                val code = language.code
                val languageChanged = SelectLanguageActivity.languageChanged
                selected.value = code
                (`$scope` as MutableState<Boolean>).value = true
                val counter = `$sheetState` as MutableIntState
                // Reads j(), adds one and passes the result to d(); for example 4 becomes 5, and
                // Int.MAX_VALUE wraps to Int.MIN_VALUE.
                counter.d(counter.j() + 1)
                return Unit
            }
        }
    }
}
