/*
 * Exercises the room and remote repositories together on one database. Two rooms get remotes,
 * counts and lookups are read per room, and then one room is deleted twice.
 */
package org.torvotro.RemotesDB

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.torvotro.RemotesDB.DB.AppDatabase
import org.torvotro.RemotesDB.Entity.MyRemote
import org.torvotro.RemotesDB.Entity.MyRoom
import org.torvotro.RemotesDB.Repositories.MyRemotesRepository
import org.torvotro.RemotesDB.Repositories.MyRoomsRepository

/** The older version's database rules: rooms and the remotes counted in them. */
@RunWith(RobolectricTestRunner::class)
class OldRemotesDbTest {
    private lateinit var rooms: MyRoomsRepository
    private lateinit var remotes: MyRemotesRepository

    @Before
    fun freshDatabase() {
        // Dropping the shared instance makes getInstance build the database anew for each test.
        AppDatabase.instance = null
        rooms = MyRoomsRepository.getInstance(RuntimeEnvironment.getApplication())
        remotes = MyRemotesRepository.getInstance(RuntimeEnvironment.getApplication())
    }

    /**
     * insertRoom returns the new row id as a Long, which is written back into the room so later
     * lookups and remotes can use it.
     */
    private fun room(name: String) = MyRoom().apply { this.name = name; icon_white = 1; icon_black = 2; last_used = "" }
        .also { it.id = rooms.insertRoom(it).toInt() }

    private fun remote(roomId: Int) = remotes.insertRemote(MyRemote().apply { deviceName = "TV"; icon = 3; this.roomId = roomId })

    @Test
    fun countsAreKeptPerRoomAndDeletingTakesOnlyThatRoom() {
        val kitchen = room("Kitchen")
        val office = room("Office")
        repeat(2) { remote(kitchen.id) }
        remote(office.id)

        assertEquals(2, rooms.roomCount)
        // Kitchen holds two of the three remotes, so both count paths must filter by room, giving
        // 2 here and 1 for the office.
        assertEquals(2, rooms.getNoOfRemotes(kitchen))
        assertEquals(1, remotes.getRemoteCount(office.id))
        assertEquals("Kitchen", rooms.getRoomName(kitchen))
        assertEquals(2, rooms.getRoomIconBlack(kitchen))

        rooms.deleteRoom(kitchen)
        // Deleting the same room a second time must not fail or remove anything else, so the count
        // stays at 1.
        rooms.deleteRoom(kitchen)

        assertEquals(1, rooms.roomCount)
        assertEquals(null, rooms.getRoomName(kitchen))
        assertEquals("Office", rooms.getRoomName(office))
    }
}
