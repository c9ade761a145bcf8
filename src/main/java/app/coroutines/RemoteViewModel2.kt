package app.coroutines

import androidx.lifecycle.ViewModel
import app.data.remote.RemoteDao
import app.device.DeviceInfo
import app.remote.api.ItemRemoteApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RemoteViewModel2(
    deviceInfo: DeviceInfo,
    val firstDataSource: ItemRemoteApi,
    val secondDataSource: ItemRemoteApi,
    val remoteRepository: RemoteDao
) : ViewModel() {

    /**
     * Starts as loading until the first table keys arrive.
     */
    val mutableState = MutableStateFlow(RemotesListState(isLoading = true))

    /**
     * Read-only view of mutableState, which the coroutine classes write.
     */
    val state: StateFlow<RemotesListState> = mutableState

    private val background = MutableStateFlow(RemotesListState())

}
