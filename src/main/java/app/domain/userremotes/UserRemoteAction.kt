package app.domain.userremotes

import androidx.room.CoroutinesRoom
import app.data.remote.UserRemoteRepository
import app.model4.RemoteItem
import app.room.dao.DaoCallable
import app.sync.syncRoom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A use case on the remotes the user keeps. ModuleProvider builds one for each role the view model
 * gives it (0 saves, 1 deletes, 2 reads), all on the same repository.
 */
class UserRemoteAction(
    val repository: UserRemoteRepository,
    val kind: Int
) {
    /**
     * Inserts the remote, or replaces the row with its id, and emits the row id.
     */
    fun saveUserRemote(remote: RemoteItem): Flow<Long> = flow {
        val dao = repository.userRoomDao
        // Any DaoCallable kind past 6 upserts a RemoteItem.
        emit(CoroutinesRoom.b(dao.database, DaoCallable(7, dao, remote)) as Long)
    }

    /**
     * Deletes the remote whose id is key (the view model calls this renameRoom).
     */
    fun renameRoom(key: String): Flow<Any> = flow {
        syncRoom(this@UserRemoteAction, key)
    }
}
