package app.remote.list

import app.data.remote.DeviceTypeDao
import resource.Failure
import resource.Loading
import resource.Resource
import resource.Success
import app.remote.service.ApiServiceHolder
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException

class FetchListLambda(
    private val serviceHolder: ApiServiceHolder,
    private val query: String
) {
    /**
     * Emits Loading, then Success or Failure; other exception types propagate to the caller.
     */
    suspend operator fun invoke(collector: FlowCollector<Resource<List<DeviceTypeWithUrlDto?>>?>) {
        try {
            collector.emit(Loading())
            // If api is not a DeviceTypeDao, the cast throws ClassCastException, which neither
            // handler catches.
            val results = (serviceHolder.api as DeviceTypeDao).findByRemoteType(query)
            collector.emit(Success(results))
        } catch (e: HttpException) {
            collector.emit(Failure(e.localizedMessage ?: "An unexpected error occurred"))
        } catch (e: IOException) {
            collector.emit(Failure("Couldn't reach server. Check your internet connection."))
        }
    }
}
