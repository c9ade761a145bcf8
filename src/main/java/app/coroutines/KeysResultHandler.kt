/*
 * Applies one keys Result to the view model state. A non-empty Success saves the keys locally,
 * publishes them and stamps the remote with today's date; a null or empty list changes nothing.
 */
package app.coroutines

import app.model.RemoteImporter
import resource.Failure
import resource.Loading
import resource.Result
import resource.Success
import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase

suspend fun RemoteViewModel.handleKeysResult(
    result: Result<List<RemoteKey>>,
    remoteId: Int
) {
    when (result) {
        is Success -> {
            result.data?.let { keys ->
                // Save to local storage
                if (keys.isNotEmpty()) {
                    AppDatabase.instance?.remoteKeyDao()?.upsertRemotes(keys)

                    _keysListState.value = KeysListState(keys = keys)
                    remoteRepository.updateRemote(remoteId, RemoteImporter.todayDateString())
                }
            }
        }

        is Failure -> {
            // Failure keeps the current keys and only sets the error, whereas loadKeys resets the
            // whole state.
            _keysListState.value = _keysListState.value.copy(
                error = result.message ?: "An unexpected error occured"
            )
        }

        is Loading -> {
            // Loading leaves the state unchanged
        }
    }
}
