/*
 * Holds the two item data sources and the remote repository that the coroutine helpers reach
 * through it. It exposes the list state as a read-only StateFlow over a MutableStateFlow that
 * starts out loading.
 */
package app.coroutines

import androidx.lifecycle.ViewModel
import app.data.remote.RemoteRepository
import app.domain.device.DeviceInfo
import app.domain.remotekeys.RemoteKeyAction as ItemRemoteApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RemoteViewModel2(
    deviceInfo: DeviceInfo,
    val firstDataSource: ItemRemoteApi,
    val secondDataSource: ItemRemoteApi,
    val remoteRepository: RemoteRepository
) : ViewModel() {

    val mutableState = MutableStateFlow(TestingRemotesListState(isLoading = true))

    val state: StateFlow<TestingRemotesListState> = mutableState

    private val background = MutableStateFlow(TestingRemotesListState())

}
