package app.remote.screen

import android.app.Activity
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberUpdatedState
import app.coroutines.AllDataState
import app.coroutines.KeysListState
import app.coroutines.RemoteKey
import app.coroutines.RemoteViewModel
import app.coroutines.RemoteViewModel2
import app.coroutines.TestingRemotesListState
import app.model4.Company
import app.model4.DeviceType
import kotlinx.coroutines.CoroutineScope

/**
 * One page of the test-remote pager: the key list of the candidate remote at [page]. Its
 * "not working" moves on to the next candidate, or goes back after the last one. The keys come
 * from the remote view model's state, whose items are the keys of the remote it loaded.
 */
@Composable
fun RemoteTabsPage(
    selectedTabIndex: MutableState<Int>,
    roomId: Int,
    company: Company,
    deviceType: DeviceType,
    remoteType: String,
    activity: Activity,
    tabsState: TestingRemotesListState,
    remoteViewModel2: RemoteViewModel2,
    testRemoteState: AllDataState,
    remoteViewModel: RemoteViewModel,
    fromActivity: String,
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    page: Int
) {
    val remotes = rememberUpdatedState(tabsState)
    // The list reads its keys once: keyed on the remote, it reads them again when the remote comes
    // back with a new test-key date, that is once the catalogue's test keys are stored.
    key(tabsState.remotes[page]) {
        KeysListScreen(
            roomId, company, deviceType, remoteType, activity, tabsState.isLoading, tabsState.remotes[page],
            remoteViewModel2,
            KeysListState(testRemoteState.isLoading, testRemoteState.all.filterIsInstance<RemoteKey>(), testRemoteState.error),
            remoteViewModel, fromActivity,
            notWorkingClicked = { TestNotWorkingAction(company, remotes, page, activity, coroutineScope, pagerState).invoke() }
        )
    }
}
