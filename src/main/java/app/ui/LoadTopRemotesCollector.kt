/*
 * Observes the three user_remotes rows ranked by isPinned and then lastUsed, as a Room flow that
 * re-emits when that table changes, and feeds each list to a RemoteDaoCollector built with 3.
 */
package app.ui

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.room.dao.QueryTask

class LoadTopRemotesCollector(
    private val owner: UserRemoteViewModel,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        val dao = owner.repository.userRoomDao
        // Three most recently used remotes, pinned ones first
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM user_remotes ORDER BY isPinned DESC,lastUsed DESC LIMIT 3",
            0
        )
        val tables = arrayOf("user_remotes")
        val f1 =
            CoroutinesRoom.createFlow(dao.database, false, tables, QueryTask(dao, query, 0))
        val collector: RemoteDaoCollector =
            RemoteDaoCollector(owner, 3)
        f1.collect(collector)
    }
}
