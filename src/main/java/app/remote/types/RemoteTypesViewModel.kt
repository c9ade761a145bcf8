package app.remote.types

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.model4.DeviceType
import app.network.ApiServiceHolder
import resource.Failure
import resource.Loading
import resource.Resource
import resource.Success

/**
 * State of the remote-type picker. The screen reads the device types through serviceHolder and
 * hands every result to UpdateRemoteItems1.
 */
class RemoteTypesViewModel(
    @JvmField val serviceHolder: ApiServiceHolder
) : ViewModel() {

    val state: MutableState<RemoteTypesState> = mutableStateOf(RemoteTypesState())

    /**
     * Success replaces the list and Failure shows its message. Loading shows the spinner only while
     * nothing is listed yet, so a reload keeps the cards on screen.
     */
    fun UpdateRemoteItems1(result: Resource<List<DeviceType?>?>?) {
        when (result) {
            is Success -> state.value = RemoteTypesState(deviceTypes = result.data?.filterNotNull() ?: emptyList())
            is Failure -> state.value = RemoteTypesState(error = result.message ?: "An unexpected error occurred")
            is Loading -> if (state.value.deviceTypes.isEmpty()) state.value = RemoteTypesState(isLoading = true)
            null -> Unit
        }
    }
}
