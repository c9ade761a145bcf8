package app.room.options

import androidx.compose.runtime.MutableState
import app.model4.DeviceItem

/**
 * A room card's options menu item: closes the menu, then hands the room to the item's callback
 * (option 0 edits the room, option 1 deletes it).
 */
class RoomOptionAction(
    private val onOption: (Any?) -> Any?,
    private val device: DeviceItem?,
    private val expandedState: MutableState<Any?>,
    private val option: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        expandedState.value = false
        return onOption(device)
    }
}
