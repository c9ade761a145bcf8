package app.data.remote

import app.model.promo.RoomWithCount
import app.model.promo.ScanResult
import app.room.dao.UserRoomDao
import kotlinx.coroutines.flow.Flow

/**
 * The remotes the user keeps, with the rooms they are in.
 */
@Suppress("UNCHECKED_CAST")
class UserRemoteRepository(
    val userRoomDao: UserRoomDao
) {
    fun getAllUserRemotes() = userRoomDao.getAllUserRemotes()

    fun observeUserRemotesWithRoom() = userRoomDao.observeUserRemotesWithRoom()

    fun getUserRemotesByRoomId(roomId: Int): Flow<List<ScanResult>> =
        userRoomDao.getUserRemotesByRoomId(roomId) as Flow<List<ScanResult>>

    fun observeRoomsWithCount(): Flow<List<RoomWithCount>> =
        userRoomDao.observeRoomsWithCount() as Flow<List<RoomWithCount>>
}
