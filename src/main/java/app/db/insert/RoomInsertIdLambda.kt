/*
 * Deletes the room with the given id through roomDao.deleteRoom and reports progress into the
 * caller's flow collector: Loading first, then Success holding the DAO's Int result. An
 * HttpException or IOException becomes a Failure message, and any other exception escapes invoke.
 */
package app.db.insert

import app.domain.rooms.RoomAction as AppDatabase2
import kotlinx.coroutines.flow.FlowCollector
import resource.ApiResult
import resource.Failure
import resource.Loading
import resource.Success
import retrofit2.HttpException
import java.io.IOException

class RoomInsertIdLambda(private val database: AppDatabase2, private val id: Int) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<Int>>) {
        try {
            collector.emit(Loading(null, null))
            // Success carries whatever Int deleteRoom returns, unchanged.
            val result = database.roomDao.deleteRoom(id)
            collector.emit(Success(result, null))
        } catch (e: HttpException) {
            collector.emit(Failure(e.localizedMessage ?: "An unexpected error occurred"))
        } catch (e: IOException) {
            collector.emit(Failure("Couldn't add Room to database: ${e.localizedMessage}"))
        }
    }
}
