package app.data.remote

import app.room.dao.RoomDao

/**
 * The user's rooms.
 */
class RoomRepository(
    private val database: RoomDao
) {
    fun observeRooms() = database.observeRooms()

    fun deleteRoom(roomId: Int) = database.deleteRoom(roomId)
}
