/*
 * Handles the result of a remote-key fetch. On success with keys, it publishes the held remotes as
 * loaded state, upserts the keys and re-inserts the matching remotes stamped with today's date. A
 * failure is only logged.
 */
package app.coroutines

import android.util.Log
import app.model.RemoteImporter
import app.model4.Remote
import app.model4.RemoteEntry
import resource.Failure
import resource.Loading
import resource.Result
import resource.Success
import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase
import kotlin.jvm.internal.Ref

class TableKeyUpdateAction(
    private val viewModel: RemoteViewModel2,
    private val keysHolder: Ref.ObjectRef<List<Remote>>
) {

    suspend operator fun invoke(result: Result<List<RemoteEntry>?>) {
        when (result) {
            is Success -> {
                // A null or empty key list returns here, leaving the state and the database
                // unchanged.
                val fetchedKeys = result.data ?: return
                if (fetchedKeys.isEmpty()) return

                viewModel.mutableState.value = TestingRemotesListState(
                    remotes = keysHolder.element,
                    isLoading = false
                )

                AppDatabase.instance?.remoteKeyDao()?.upsertRemotes(fetchedKeys)

                val updatedRemotes = keysHolder.element
                // Matching compares each entry's rid string with the remote's rid converted by
                // toString, so a remote with rid 42 matches an entry whose rid is "42".
                val remotesToUpdate = updatedRemotes
                    .filter { remote ->
                        fetchedKeys.any { it.rid == remote.rid.toString() }
                    }
                    .map { remote -> remote.withTestKeyLastUpdated(RemoteImporter.todayDateString()) }

                AppDatabase.instance?.remoteDao()?.insertAll(remotesToUpdate)
            }

            is Failure -> {
                Log.d("API call", "updateTableKeys: ${result.message}")
            }

            is Loading -> { /* no-op */
            }
        }
    }
}
