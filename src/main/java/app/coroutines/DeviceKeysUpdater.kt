/*
 * Maps one keys Result onto the view model's keys state and returns the next flow to collect. On
 * Success it publishes the keys and raises a network dialog when a short key list meets no
 * network, then returns a fresh fetch for the selected brand and remote id. Failure and Loading
 * set an error or loading state and come back unchanged in a single-item flow.
 */
package app.coroutines

import resource.Failure
import resource.Loading
import resource.Result
import resource.Success
import com.example.admob_ads_manager.data.utils.Utility
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

suspend fun RemoteViewModel.updateDeviceKeys(
    result: Result<List<RemoteKey>>,
    deviceType: String,
    activity: RemoteActivity,
    selectedBrand: String,
    remoteId: Int
): Flow<Result<List<RemoteKey>>> {
    return when (result) {
        is Success -> {
            val keysList = result.data
            _keysListState.value = KeysListState(keys = keysList.orEmpty())
            // A null list counts as 0 keys. For example, an offline TV with 5 keys shows the
            // dialog, but an offline TV with 8 keys does not; for AC the limit is 2 keys.
            if (deviceType == "TV" && (keysList?.size ?: 0) <= 7 && !Utility.isNetworkAvailable(activity)) {
                _keysListState.value = _keysListState.value.copy(showNetworkDialog = true)
            } else if (deviceType == "AC" && (keysList?.size ?: 0) <= 2 && !Utility.isNetworkAvailable(
                    activity
                )
            ) {
                _keysListState.value = _keysListState.value.copy(showNetworkDialog = true)
            }

            remoteKeyDataSource.getRemoteKeys("0", selectedBrand, arrayOf(remoteId.toString()))
        }

        is Failure -> {
            _keysListState.value =
                KeysListState(error = result.message ?: "An unexpected error occured")
            flowOf(result)
        }

        is Loading -> {
            _keysListState.value = KeysListState(isLoading = true)
            flowOf(result)
        }
    }
}
