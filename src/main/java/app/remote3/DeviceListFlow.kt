/*
 * Fetches one page of remotes and reports progress to the given collector: first a loading state,
 * then either the response wrapped as success or a failure carrying a user-facing message.
 */
package app.remote3

import resource.Failure
import resource.Loading
import resource.Success
import keys.fetch.KeyRepositoryHolder
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException

class DeviceListFlow(
    private val service: KeyRepositoryHolder,
    private val page: Int,
    private val pageSize: Int
) {
    suspend fun collect(collector: FlowCollector<Any>){
        try {
            val loading = Loading(null, null)
            collector.emit(loading)
            val response = service.repository.findRemotes(page, pageSize)
            val success = Success(response, null)
            collector.emit(success)
        } catch (e: HttpException) {
            // HTTP error statuses show their localized message, or a fixed text when that message
            // is null.
            collector.emit(Failure(e.localizedMessage ?: "An unexpected error occurred"))
        } catch (e: IOException) {
            // Network I/O failures get a fixed connectivity message; other exception types are not
            // caught here.
            collector.emit(Failure("Couldn't reach server. Check your internet connection."))
        }
    }
}
