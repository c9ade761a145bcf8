package keys.fetch

import app.coroutines.RemoteKey
import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException

fun fetchKeys(
    repositoryHolder: KeyRepositoryHolder,
    remoteId: Int
): Flow<Result<List<RemoteKey>>> = flow {
    // Loading is emitted inside the try, so every collector gets Loading first, then exactly one
    // Success or Error.
    try {
        emit(Result.Loading())
        val keys = repositoryHolder.repository.findTopCompaniesByDeviceType(remoteId)
        emit(Result.Success(keys))
    } catch (e: HttpException) {
        // HttpException covers non-2xx responses; other exception types are not caught here and
        // reach the collector.
        emit(Result.Error(e.localizedMessage ?: "An unexpected error occurred"))
    } catch (e: IOException) {
        emit(Result.Error("Couldn't reach server. Check your internet connection."))
    }
}
