package app.coroutines

import app.model.Result
import app.model4.RemoteEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException

/**
 * Asks the catalogue for the test keys of the candidate remotes (their ids, and the newest key
 * date they already hold) through the view model's key source: Loading, then the keys or Failure.
 */
class NumPadRecompose(
    private val viewModel: RemoteViewModel2
) : suspend (Pair<List<String>, String?>) -> Flow<Result<List<RemoteEntry>?>> {
    override suspend fun invoke(request: Pair<List<String>, String?>): Flow<Result<List<RemoteEntry>?>> = flow {
        emit(Result.Loading())
        try {
            emit(Result.Success(viewModel.firstDataSource.requestKeys("1", request.second ?: "", request.first.map { it.toInt() })))
        } catch (e: HttpException) {
            emit(Result.Failure(e.localizedMessage ?: "An unexpected error occurred"))
        } catch (e: IOException) {
            emit(Result.Failure("Couldn't reach server. Check your internet connection."))
        }
    }
}
