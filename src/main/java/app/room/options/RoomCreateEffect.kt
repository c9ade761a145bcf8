package app.room.options

import androidx.compose.runtime.MutableState

/**
 * The create-room dialog's start: puts the name the dialog opened with (none for a new room) into
 * the name it later compares the edited one with.
 */
suspend fun RoomCreateEffect(nameState: MutableState<String>, name: String?) {
    nameState.value = name.orEmpty()
}
