/*
 * Runs roomDao.insertDb for one DeviceItem as a step of a flow: the collector first receives
 * Loading, then Success carrying the Int the DAO returns. An HttpException or IOException becomes
 * a Failure with a message, and other exceptions are not caught here.
 */
package app.db.insert

import app.domain.rooms.RoomAction as AppDatabase2
import kotlinx.coroutines.flow.FlowCollector
import app.model4.DeviceItem
import resource.ApiResult
import resource.Failure
import resource.Loading
import resource.Success
import retrofit2.HttpException
import java.io.IOException

class RoomInsertErrorLambda(private val database: AppDatabase2, private val entity: DeviceItem) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<Int>>) {
        try {
            collector.emit(Loading(null, null))
            // This call can suspend, so the Loading value is already visible to the collector
            // while the insert runs.
            val result = database.roomDao.insertDb(entity)
            collector.emit(Success(result, null))
        } catch (e: HttpException) {
            collector.emit(Failure(e.localizedMessage ?: "An unexpected error occurred"))
        } catch (e: IOException) {
            collector.emit(Failure("Couldn't add Room to database: ${e.localizedMessage}"))
        }
    }
}
