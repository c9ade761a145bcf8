/*
 * Fetches one page of companies through the holder's repository and reports each stage to the
 * given collector: Loading first, then Success with the result or Failure with a message. Only
 * HTTP and I/O exceptions become Failure; any other exception propagates to the caller.
 */
package app.network2

import resource.Failure
import resource.Loading
import resource.Success

import keys.fetch.KeyRepositoryHolder

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

import java.io.IOException

class FetchBrands(
    private val service: KeyRepositoryHolder,
    private val page: Int
) {
    suspend operator fun invoke(
         collector: FlowCollector<Any>
    ) {
        try {
             // Emitted before the call, so collectors learn of the request even if it throws.
             collector.emit(Loading())
            val companies = service
                .repository
                .findCompaniesByDeviceType(page)
             collector.emit(Success(companies))
        } catch (e: HttpException) {
             collector.emit(
                Failure( e.localizedMessage ?: "An unexpected error occurred")
            )
        } catch (e: IOException) {
             // Connection problems get a fixed message instead of the exception's own text.
             collector.emit(
                Failure("Couldn't reach server. Check your internet connection.")
            )
        }
    }
}
