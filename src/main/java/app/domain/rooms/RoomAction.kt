package app.domain.rooms

import app.data.remote.RoomRepository

/**
 * A use case on the user's rooms. ModuleProvider builds several on the same repository; the room
 * lambdas reach the repository's operations through roomDao.
 */
class RoomAction(
    @JvmField val roomDao: RoomRepository,
    val kind: Int
)
