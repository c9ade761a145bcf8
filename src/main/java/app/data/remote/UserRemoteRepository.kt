package app.data.remote

import app.room.dao.UserRoomDao

/**
 * The remotes the user keeps, with the rooms they are in.
 */
class UserRemoteRepository(
    val userRoomDao: UserRoomDao
) {
    fun getAllUserRemotes() = userRoomDao.getAllUserRemotes()

    fun observeUserRemotesWithRoom() = userRoomDao.observeUserRemotesWithRoom()
}
