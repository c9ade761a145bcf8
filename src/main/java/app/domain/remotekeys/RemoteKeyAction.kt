package app.domain.remotekeys

import app.data.remote.RemoteKeysRepository
import app.model4.RemoteEntry
import app.remote.dto.AllDataDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Failure
import resource.Loading
import resource.Result
import resource.Success
import retrofit2.HttpException
import java.io.IOException

/**
 * A use case on the IR keys of the catalogue remotes. ModuleProvider builds one for each role the
 * remote view model gives it (1 its local source, 0 its key source), both on the same repository.
 */
class RemoteKeyAction(
    @JvmField val repository: RemoteKeysRepository,
    val kind: Int
) {
    /**
     * Asks the catalogue for the keys of the remotes [rids] changed since [latestDate] (all of them
     * when it is empty), as remote_keys rows.
     */
    suspend fun requestKeys(isTestKey: String, latestDate: String, rids: List<Int>): List<RemoteEntry> {
        val answer = repository.requestRemoteKeys(isTestKey, latestDate, rids) as AllDataDto
        return answer.remoteKeys.orEmpty().map {
            RemoteEntry(
                it.RKID.toIntOrNull(), it.RID, it.KeyID, it.KeyType, it.KeyDisplay, it.KeyLabel,
                it.KeyImage, it.TransmitCode, it.DisplayOrder, it.isActive, it.frequency
            )
        }
    }

    /**
     * Emits Loading, then the keys of remote [rid] stored in remote_keys.
     */
    fun fetchItems(rid: Int): Flow<app.model.Result<List<RemoteEntry>>> = flow {
        emit(app.model.Result.Loading())
        emit(app.model.Result.Success(repository.getKeysByRid(rid)))
    }

    /**
     * Emits Loading, then the keys the catalogue answers with, or a Failure when it cannot be
     * reached; other exception types propagate to the collector.
     */
    fun getRemoteKeys(isTestKey: String, latestDate: String, rids: Array<String>): Flow<Result<List<RemoteEntry>>> = flow {
        try {
            emit(Loading())
            emit(Success(requestKeys(isTestKey, latestDate, rids.map { it.toInt() })))
        } catch (e: HttpException) {
            emit(Failure(e.localizedMessage ?: "An unexpected error occurred"))
        } catch (e: IOException) {
            emit(Failure("Couldn't reach server. Check your internet connection."))
        }
    }
}
