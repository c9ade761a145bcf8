package app.coroutines

import android.util.Log
import resource.Failure
import resource.Loading
import resource.Result
import resource.Success
import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase
import app.model.RemoteImporter

suspend fun RemoteViewModel.loadKeys(result: Result<List<RemoteKey>>, remoteId: Int) {
    when (result) {
        is Success -> {
            // A null list changes nothing, so a prior Loading state stays in place.
            result.data?.let { keys ->
                // Save to local storage
                if (keys.isNotEmpty()) {
                    // The save is skipped when AppDatabase.instance is null, but the state and
                    // remote date still update.
                    AppDatabase.instance?.remoteKeyDao()?.upsertRemotes(keys)

                    // Replaces the whole state, which clears any earlier error, loading or dialog
                    // flag.
                    _keysListState.value = KeysListState(keys = keys)
                    remoteRepository.updateRemote(remoteId, RemoteImporter.todayDateString())
                } else {
                    _keysListState.value = KeysListState(keys = keys)
                }
            }
        }

        is Failure -> {
            Log.d("RemoteActivity", "getKeyFromApi: ${result.message}")
            val errorMessage = result.message ?: "An unexpected error occured"
            _keysListState.value = KeysListState(error = errorMessage)
        }

        is Loading -> {
            _keysListState.value = KeysListState(isLoading = true)
        }
    }
}
