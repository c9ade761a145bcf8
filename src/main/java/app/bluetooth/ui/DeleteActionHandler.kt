/*
 * Turns a delete request from a list entry into state changes, with kind choosing the path. Kinds
 * 0, 1 and 3 send a drawer event naming HomeScreen, RemoteScreen or RemoteDetailScreen and then
 * store the remote; kind 2 stores a device without any event; any other kind treats both captured
 * values as callbacks. On the state paths the selection is written before the confirmation flag is
 * set to true. The captured values are untyped, so a kind that does not match what was captured
 * fails at a cast.
 */
package app.bluetooth.ui

import androidx.compose.runtime.MutableState
import app.ads.nativead.ComposeHelpers
import app.bridge2.AppEventBridge
import app.model4.DeviceItem
import app.model4.RemoteItem
import app.remote.keypad.App

/**
 * Delete action shared by several screens; [kind] selects the screen.
 * The last variant forwards a picked app to a callback and then runs a follow-up action.
 */
@Suppress("UNCHECKED_CAST")
class DeleteActionHandler(
    val kind: Int,
    val `$selectedRemote`: Any?,
    val `$deleteConfirmed`: Any?
) : (Any?) -> Any? {
    /**
     * p1 is cast to the type each kind expects; a different type throws ClassCastException before
     * any event or state write.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The later cast to MutableState<Any?> checks only MutableState, not its content
                // type, so a state declared for another type still accepts the remote here.
                val userRemote = p1 as RemoteItem
                val appEventBridge = AppEventBridge.getInstance()
                // Sent before either state write, so the event has already gone out if a later
                // cast fails.
                ComposeHelpers.sendDrawerEvent(
                    "remote_",
                    userRemote.id,
                    "_menu_delete",
                    appEventBridge,
                    "HomeScreen"
                )
                (`$selectedRemote` as MutableState<Any?>).value = userRemote
                (`$deleteConfirmed` as MutableState<Boolean>).value = true
                return Unit
            }
            1 -> {
                val userRemote = p1 as RemoteItem
                val appEventBridge = AppEventBridge.getInstance()
                ComposeHelpers.sendDrawerEvent(
                    "remote_",
                    userRemote.id,
                    "_menu_delete",
                    appEventBridge,
                    "RemoteScreen"
                )
                (`$selectedRemote` as MutableState<Any?>).value = userRemote
                (`$deleteConfirmed` as MutableState<Boolean>).value = true
                return Unit
            }
            2 -> {
                // Device path: no event, only the two state writes.
                val device = p1 as DeviceItem
                (`$selectedRemote` as MutableState<Any?>).value = device
                (`$deleteConfirmed` as MutableState<Boolean>).value = true
                return Unit
            }
            3 -> {
                val userRemote = p1 as RemoteItem
                val appEventBridge = AppEventBridge.getInstance()
                ComposeHelpers.sendDrawerEvent(
                    "remote_",
                    userRemote.id,
                    "_menu_delete",
                    appEventBridge,
                    "RemoteDetailScreen"
                )
                (`$selectedRemote` as MutableState<Any?>).value = userRemote
                (`$deleteConfirmed` as MutableState<Boolean>).value = true
                return Unit
            }
            else -> {
                // Any kind outside 0 to 3 lands here: the app is passed to $selectedRemote as a
                // one-argument function, then $deleteConfirmed is invoked with no arguments.
                val app = p1 as App
                (`$selectedRemote` as (Any?) -> Any?).invoke(app)
                (`$deleteConfirmed` as () -> Any?).invoke()
                return Unit
            }
        }
    }
}
