package app.room

import app.model4.DeviceItem
import app.remotes.RemoteListViewModel

/**
 * Saves a room the create-room dialog built: a new row when it has no id, else the row with its id
 * is replaced.
 */
suspend fun SaveDeviceSuspend(
    viewModel: RemoteListViewModel,
    room: DeviceItem,
    roomName: String,
    nameChanged: Boolean,
) {
    viewModel.saveUseCase.roomDao.insertDb(room)
}
