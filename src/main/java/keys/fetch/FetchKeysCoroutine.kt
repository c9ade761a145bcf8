/*
 * Builds a cold flow that emits Loading, then the result of findTopCompaniesByDeviceType for
 * remoteId as Success. HTTP errors and I/O errors each become a Failure with a readable message.
 */
package keys.fetch

import resource.Failure
import resource.Loading
import resource.Result
import resource.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException

fun fetchKeys(
    repositoryHolder: KeyRepositoryHolder,
    remoteId: Int
): Flow<Result<List<*>>> = flow {
    // Exception types other than these two are not caught and reach the collector.
    try {
        emit(Loading())
        val keys = repositoryHolder.repository.findTopCompaniesByDeviceType(remoteId)
        emit(Success(keys))
    } catch (e: HttpException) {
        emit(Failure(e.localizedMessage ?: "An unexpected error occurred"))
    } catch (e: IOException) {
        emit(Failure("Couldn't reach server. Check your internet connection."))
    }
}
