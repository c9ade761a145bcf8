/*
 * Looks up the stored remote for the activity's remoteId, then launches a fetch-and-save of its
 * API key in the keys-list view model's scope, passing the remote's last-updated value.
 */
package app.ui.screens

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity
import kotlinx.coroutines.launch

suspend fun RemoteActivity.fetchApiKey() {
    // Without a remoteId the function returns before any lookup or fetch.
    val remoteId = remoteId ?: return
    val currentRemote = viewModel.getRemoteById(remoteId)
    // A missing remote or a null timestamp is sent as an empty string.
    val lastUpdated = currentRemote?.lastUpdated ?: ""
    Log.d("RemoteActivity", "getKeyFromApi: $remoteId")
    keysListViewModel.viewModelScope.launch {
        keysListViewModel.fetchAndSaveApiKey(
            id = remoteId,
            currentUpdatedAt = lastUpdated
        )

    }
}
