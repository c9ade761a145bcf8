package app.room.dao

import app.model4.RemoteEntry

/**
 * The remote_keys DAO; RemoteTransactionDao is its generated implementation.
 */
interface RemoteKeyDao {
    suspend fun upsertRemotes(list: List<RemoteEntry>): List<Long>

    fun getKeys(rid: Int): List<RemoteEntry>
}
