/*
 * Fetches the remote entries for one page number and reports progress into a flow collector:
 * Loading, then Success with the list, or Failure on an HTTP or I/O error.
 */
package app.remote.item

import app.domain.remotekeys.RemoteKeyAction as ItemRemoteApi
import app.model4.RemoteEntry
import resource.Failure
import resource.Loading
import resource.Resource
import resource.Success
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException

class FetchItemLambda(
    private val serviceHolder: ItemRemoteApi,
    private val pageNumber: Int
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<List<RemoteEntry?>?>?>) {
        try {
            collector.emit(Loading())
            val results = serviceHolder.repository.getKeysByRid(pageNumber)
            collector.emit(Success(results))
        } catch (e: HttpException) {
            // Uses the exception's localized message, falling back to the fixed text only when
            // that message is null.
            collector.emit(Failure(e.localizedMessage ?: "An unexpected error occurred"))
        } catch (e: IOException) {
            collector.emit(Failure("Couldn't reach server. Check your internet connection."))
        }
    }
}
