package app.sync

import androidx.room.CoroutinesRoom
import app.domain.userremotes.UserRemoteAction as UserRemoteDao
import resource.Failure
import resource.Loading
import resource.Success
import app.room.dao.DaoCallable
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException

/**
 * Emits Loading, then Success carrying the Int returned by CoroutinesRoom.b for the DAO's database
 * and a DaoCallable built from 6, the DAO and key. HttpException and IOException become Failure
 * emissions.
 */
suspend fun FlowCollector<Any>.syncRoom(store: UserRemoteDao, key: String) {
    try {
        emit(Loading(null, null))
        val roomDao = store.repository.userRoomDao
        // The cast throws ClassCastException on a non-Int result, and neither catch handles it.
        val count: Int = CoroutinesRoom.b(roomDao.database, DaoCallable(6, roomDao, key)) as Int
        emit(Success(data = count, null))
    } catch (e: HttpException) {
        // Uses a fixed message when the exception has no localized message.
        emit(Failure(e.localizedMessage ?: ("An unexpected error occurred")))
    } catch (e: IOException) {
        emit(Failure("Couldn't add Room to database: ${e.localizedMessage}"))
    }
}
