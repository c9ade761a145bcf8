/*
 * Looks up device types that match a query string through the holder's API and streams the outcome
 * into a flow collector. It emits Loading before the call, then Success with the results, or
 * Failure when the lookup throws an HTTP or I/O error.
 */
package app.remote.list

import app.data.remote.DeviceTypeRepository
import app.model4.DeviceType
import resource.Failure
import resource.Loading
import resource.Resource
import resource.Success
import app.network.ApiServiceHolder
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException

class FetchListLambda(
    private val serviceHolder: ApiServiceHolder,
    private val query: String
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<List<DeviceType?>>?>) {
        try {
            // Loading goes out before the request, so collectors see it even when the lookup then
            // fails.
            collector.emit(Loading())
            // If api is not a DeviceTypeRepository, the cast throws ClassCastException, which
            // neither handler catches.
            @Suppress("UNCHECKED_CAST")
            val results = (serviceHolder.api as DeviceTypeRepository).findByRemoteType(query) as List<DeviceType?>
            collector.emit(Success(results))
        } catch (e: HttpException) {
            collector.emit(Failure(e.localizedMessage ?: "An unexpected error occurred"))
        } catch (e: IOException) {
            collector.emit(Failure("Couldn't reach server. Check your internet connection."))
        }
    }
}
