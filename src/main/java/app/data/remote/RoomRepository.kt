package app.data.remote

import androidx.room.CoroutinesRoom
import app.model4.DeviceItem
import app.room.dao.RoomDao
import app.room.dao.UserRemoteWriteTask

/**
 * The user's rooms.
 */
class RoomRepository(
    private val database: RoomDao
) {
    fun observeRooms() = database.observeRooms()

    fun deleteRoom(roomId: Int) = database.deleteRoom(roomId)

    /**
     * Inserts the room, or replaces the row with its id, and returns the row id.
     */
    suspend fun insertDb(room: DeviceItem): Int =
        (CoroutinesRoom.b(database.database, UserRemoteWriteTask(database, room, 0)) as Long).toInt()

    /**
     * Removes the room's row (its remotes are left as they are).
     */
    suspend fun delete(room: DeviceItem): Int =
        // Kind 1 runs RoomDao.insertAdapter, which is adapter 8: DELETE FROM rooms WHERE id = ?
        // (its deleteAdapter, kind 2, is adapter 9, the UPDATE of the row).
        CoroutinesRoom.b(database.database, UserRemoteWriteTask(database, room, 1)) as Int

    /**
     * The number of the user's remotes in the room.
     */
    fun getRoomCount(roomId: Int): Int = database.countRemotes(roomId)
}
