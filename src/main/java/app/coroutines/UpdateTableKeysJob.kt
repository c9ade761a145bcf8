package app.coroutines

import app.model4.Remote
import app.entity.RemoteKey
import app.model.Result
import app.time.DateUtil
import android.util.Log
import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase
import kotlin.jvm.internal.Ref

class UpdateTableKeysJob(
    private val viewModel: RemoteViewModel2,
    private val remotes: Ref.ObjectRef<List<Remote>>
) {
    /**
     * state must be a Result. Only Loading clears the list; the other branches republish
     * remotes.element.
     */
    suspend operator fun invoke(state: Any?) {
        when (val result = state as Result<*>) {
            is Result.Success<*> -> {
                val keys = result.value as List<RemoteKey>?
                if (keys == null || keys.isEmpty()) {
                    viewModel.secondDataSource.value = TestingRemotesListState(
                        remotes = remotes.element,
                        isLoading = false
                    )
                    return
                }
                // Published before the inserts, so the shown list does not wait on them.
                viewModel.secondDataSource.value = TestingRemotesListState(
                    remotes = remotes.element,
                    isLoading = false
                )
                AppDatabase.INSTANCE?.remoteKeyDao()?.insertAll(keys)

                // Remotes that received keys get a fresh key timestamp.
                val updatedRemotes = remotes.element
                    .filter { remote -> keys.any { it.remoteId == remote.rid.toString() } }
                    .map { it.copy(testKeyLastUpdated = DateUtil.currentDateTime()) }
                // Only remotes with at least one matching key are rewritten: a remote with rid 42
                // matches a key whose remoteId is "42".
                AppDatabase.INSTANCE?.remoteDao()?.insertAll(updatedRemotes)
            }

            is Result.Failure -> {
                Log.d("API call", "updateTableKeys: ${result.message}")
                viewModel.secondDataSource.value = TestingRemotesListState(
                    remotes = remotes.element,
                    isLoading = false
                )
            }

            is Result.Loading -> {
                // Loading shows an empty list.
                viewModel.secondDataSource.value = TestingRemotesListState(isLoading = true)
            }
        }
    }
}
