/*
 * Always sends the listing analytics event first, then either saves the remote into this room or
 * stores it in selectedRoom and sets showChangeDialog so the user decides.
 */
package ui.remote

import app.bridge2.AppEventBridge
import androidx.compose.runtime.MutableState
import app.model4.RemoteItem
import app.ui.UserRemoteViewModel

// Adds the remote to this room, or asks first when it already belongs to another room.
class RemoteAddedHandler(
    val roomId: Int,
    val selectedRoom: MutableState<RemoteItem?>,
    val showChangeDialog: MutableState<Boolean>,
    val remoteStore: UserRemoteViewModel,
    val onAdded: (Boolean) -> Unit,
) : (RemoteItem) -> Unit {

    override fun invoke(remote: RemoteItem) {
        val events = AppEventBridge.getInstance()
        events.sendAnalytics("Room Details", "rooms_room_addremote_listed")
        // A remote already in this room, or with roomId -1, is saved directly and onAdded gets
        // false. For example, in room 3 a remote in room 5 goes to the dialog instead.
        if (remote.roomId == roomId || remote.roomId == -1) {
            remote.roomId = roomId
            remoteStore.saveUserRemote(remote)
            AppEventBridge.getInstance().sendAnalytics("Room Details", "rooms_room_remote_added")
            onAdded.invoke(false)
            return
        }
        selectedRoom.value = remote
        showChangeDialog.value = true
    }
}
