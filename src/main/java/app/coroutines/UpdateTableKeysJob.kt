/*
 * Applies a key-fetch Result. On Success it publishes the remotes from the shared Ref, upserts the
 * keys and rewrites the matching remotes with today's key timestamp. Failure logs and publishes
 * the same list, and Loading publishes a loading state without remotes.
 */
package app.coroutines

import app.model4.Remote
import app.model.RemoteImporter
import resource.Failure
import resource.Loading
import resource.Result
import resource.Success
import android.util.Log
import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase
import kotlin.jvm.internal.Ref

class UpdateTableKeysJob(
    private val viewModel: RemoteViewModel2,
    private val remotes: Ref.ObjectRef<List<Remote>>
) {
    suspend operator fun invoke(state: Any?) {
        when (val result = state as Result<*>) {
            is Success<*> -> {
                @Suppress("UNCHECKED_CAST")
                val keys = result.data as List<RemoteKey>?
                if (keys == null || keys.isEmpty()) {
                    viewModel.mutableState.value = TestingRemotesListState(
                        remotes = remotes.element,
                        isLoading = false
                    )
                    return
                }
                // The state is published before the database writes begin.
                viewModel.mutableState.value = TestingRemotesListState(
                    remotes = remotes.element,
                    isLoading = false
                )
                // Both writes here are skipped when AppDatabase.instance is null.
                AppDatabase.instance?.remoteKeyDao()?.upsertRemotes(keys)

                // Remotes that received keys get a fresh key timestamp.
                val updatedRemotes = remotes.element
                    .filter { remote -> keys.any { it.rid == remote.rid.toString() } }
                    .map { it.copy(testKeyLastUpdated = RemoteImporter.todayDateString()) }
                // A remote matches when rid.toString() equals some key's rid; for example, remote
                // rid 42 matches a key whose rid is "42".
                AppDatabase.instance?.remoteDao()?.insertAll(updatedRemotes)
            }

            is Failure -> {
                Log.d("API call", "updateTableKeys: ${result.message}")
                viewModel.mutableState.value = TestingRemotesListState(
                    remotes = remotes.element,
                    isLoading = false
                )
            }

            is Loading -> {
                viewModel.mutableState.value = TestingRemotesListState(isLoading = true)
            }
        }
    }
}
