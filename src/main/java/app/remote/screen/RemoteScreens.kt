/*
 * Draws Compose screens that show a company's remotes as tabs and let the user test a remote's
 * keys. RemoteTabsScreen reads tab state from RemoteViewModel2 and visibility state from
 * RemoteViewModel. It builds a tab row and a horizontal pager with one RemoteTabsPage per remote,
 * and overlays a setup dialog, error text and a spinner. KeysListScreen starts loading a remote
 * once on entry through LoadRemoteEffect, groups the keys in KeysListState by key id, and passes
 * the groups to showRemoteTest for TV or AC devices. Pulling down on that screen runs a
 * NavigationAction.
 */
package app.remote.screen

import android.app.Activity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.coroutines.KeysListState
import app.coroutines.RemoteViewModel
import app.coroutines.RemoteViewModel2
import app.ir.RemoteButtonUtils
import app.model.promo.KeyItem
import app.model4.Company
import app.model4.DeviceType
import app.model4.Remote
import app.remote.ScreenActionHandler
import app.remote.showRemoteTest
import app.remote.screen.ConsumerIrCheck
import app.remote.screen.LoadRemoteEffect
import app.remote.screen.RemoteTabRow
import app.remote.screen.TestRemoteAction
import ui.remote.StateSetter
import app.ui.screens.NavigationAction
import app.nativead.DeviceConnectionViewModel
import com.calverel.universal.remote.control.R
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope

/**
 * Shows one remote's keys for testing, chosen from keysListState: a spinner while loading, error
 * text when error is non-empty, the grouped keys for TV and AC devices, or a not-found message
 * when there are no keys. The error text and the key content can appear together. refreshing and
 * the pull gesture drive the refresh indicator.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun KeysListScreen(
    roomId: Int,
    company: Company,
    deviceType: DeviceType,
    remoteType: String,
    activity: Activity,
    refreshing: Boolean,
    remote: Remote,
    remoteViewModel2: RemoteViewModel2,
    keysListState: KeysListState,
    remoteViewModel: RemoteViewModel,
    fromActivity: String,
    notWorkingClicked:() -> Unit,
) {
    // Keyed on the view model, company and device type, so the refresh action is rebuilt only when
    // one of them changes; the pull-refresh callback invokes it.
    val refreshScope = remember(remoteViewModel2, company, deviceType) {
        NavigationAction(remoteViewModel2, company, deviceType, 9)
    }
    val pullRefreshState = rememberPullRefreshState(refreshing, { refreshScope() })
    val scrollState = rememberScrollState()

    // Keyed on Unit, so the load runs once when the screen enters composition and is cancelled
    // when it leaves; later changes to remote do not restart it.
    LaunchedEffect(Unit) {
        (LoadRemoteEffect(remoteViewModel, remote, null) as suspend CoroutineScope.() -> Unit)(this)
    }


    // Created empty on every recomposition and filled from keysListState.keys below, so groups
    // never carry over between recompositions.
    val mp = HashMap<String, MutableList<KeyItem>>()

    // pullRefresh sits outside verticalScroll in the chain, so it receives the nested scroll
    // events the scroll container dispatches.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
            .verticalScroll(scrollState),
        contentAlignment = Alignment.TopStart
    ) {

        if (keysListState.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }


        if (keysListState.error.isNotEmpty()) {
            Text(
                text = keysListState.error, modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .align(Alignment.Center),
                color = MaterialTheme.colors.onSurface, // Use onSurface for text on surface
                textAlign = TextAlign.Center
            )
        }
        if (keysListState.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }

        if (keysListState.keys.isNotEmpty()) {
            // Keys sharing a keyId go into one list. For ids A, A, B the map ends as A to [first,
            // second] and B to [third]. The map is a HashMap, so group order need not follow key
            // order.
            for (key in keysListState.keys) {
                val keyItem = KeyItem(key.keyLabel, key.transmitCode, key.frequency, key.transmitCode)

                if (mp.containsKey(key.keyId)) {
                    val list = mp[key.keyId]
                    list?.add(keyItem)
                    // Runs on every repeat, so every group of two or more items has its first item
                    // marked as header, while a single-item group is left as built.
                    mp[key.keyId]?.get(0)?.header = true

                } else {
                    val list = mutableListOf(keyItem)
                    // A keyId seen for the first time must be non-null, as the !! throws
                    // otherwise.
                    mp[key.keyId!!] = list
                }
            }


            // Device type is compared as exact strings; any value other than "TV" or "AC" draws no
            // key content. Null company or remote names become empty strings.
            val deviceTypestr = deviceType.deviceType
            val companystr = company.companyName ?: ""
            val remoteTypeStr = remote.remoteName ?: ""


            if (deviceTypestr == "TV") {
                // remember inside a branch is allowed because Compose tracks it by position, and
                // moving to the AC branch creates a separate action. The final argument is 0 here
                // and 1 in the AC branch.
                val action = remember(company, remote, activity, remoteType, deviceType, roomId, fromActivity) {
                    TestRemoteAction(company, remote, activity, remoteType, deviceType, roomId, fromActivity, 0)
                }
                showRemoteTest(mp, remoteTypeStr, companystr, { action() }, notWorkingClicked)
            } else if (deviceTypestr == "AC") {
                val action = remember(company, remote, activity, remoteType, deviceType, roomId, fromActivity) {
                    TestRemoteAction(company, remote, activity, remoteType, deviceType, roomId, fromActivity, 1)
                }
                showRemoteTest(mp, remoteTypeStr, companystr, { action() }, notWorkingClicked)
            }
        } else {
            Text(
                text = stringResource(id = R.string.remote_not_found),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .align(Alignment.Center),
                color = MaterialTheme.colors.onSurface, // Use onSurface for text on surface
                textAlign = TextAlign.Center
            )
        }


        // Placed last in the Box so it draws above the keys and messages.
        PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}



/**
 * Shows the company's remotes as swipeable tabs, each page rendered by RemoteTabsPage. The tab row
 * and the pager stay in step through one PagerState. A ConsumerIrCheck effect runs once on entry,
 * and the setup dialog shows while setup is true.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun RemoteTabsScreen(
    roomId: Int,
    company: Company,
    deviceType: DeviceType,
    remoteType: String,
    fromActivity: String,
    remoteViewModel2: RemoteViewModel2,
    remoteViewModel: RemoteViewModel,
) {
    // Throws a ClassCastException if the screen is hosted in a context that is not an Activity.
    val activity = LocalContext.current as Activity
    val selectedTabIndex = remember { mutableStateOf(0) }
    // The State holder is kept alongside its delegated value so RemoteTabRow can be handed the
    // holder itself.
    val tabsStateHolder = remoteViewModel2.state.collectAsStateWithLifecycle()
    val tabsState by tabsStateHolder
    val testRemoteState by remoteViewModel.visibleState.collectAsStateWithLifecycle()

    val setup = remember { mutableStateOf(false) }

    // pageCount is a lambda, so the pager picks up a new remote count from tabsState without being
    // recreated.
    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = { tabsState.remotes.size }
    )
    val currentPage = pagerState.currentPage

    val coroutineScope = rememberCoroutineScope()
    // The tab row and the pages get separate scopes; both are cancelled when this composable
    // leaves composition.
    val coroutineScope3 = rememberCoroutineScope()

    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { true }
    )

    LaunchedEffect(Unit) {
        (ConsumerIrCheck(setup, null) as suspend CoroutineScope.() -> Unit)(this)
    }

    // The StateSetter is remembered once and its invoke is passed as the dialog callback. The
    // unchecked cast lets the Boolean state go where MutableState<Any> is expected.
    if (setup.value) {
        @Suppress("UNCHECKED_CAST")
        RemoteButtonUtils.SetupDialog(remember { StateSetter(setup as MutableState<Any>, 6) }::invoke)
    }

    Box(modifier = Modifier) {
        Column(modifier = Modifier) {
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colors.primary)
            ) {

                // The tab row and pager exist only when remotes is non-empty. This matters because
                // the indicator reads tabPositions at currentPage, which needs at least one tab.
                if (tabsState.remotes.isNotEmpty()) {

                    TabRow(
                        selectedTabIndex = currentPage,
                        backgroundColor = MaterialTheme.colors.primary,
                        indicator = { tabPositions ->
                            TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(tabPositions[currentPage]))
                        },
                    ) {

                        // The composable returned by RemoteTabRow is invoked directly, with the
                        // current composer and 0 as its changed flags.
                        RemoteTabRow(tabsStateHolder, currentPage, company, coroutineScope, pagerState)
                            .invoke(currentComposer, 0)
                    }
                    // weight(1f) gives the pager the column height left after the tab row.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(1f)
                    ) { page ->

                        RemoteTabsPage(
                            selectedTabIndex = selectedTabIndex,
                            roomId = roomId,
                            company = company,
                            deviceType = deviceType,
                            remoteType = remoteType,
                            activity = activity,
                            tabsState = tabsState,
                            remoteViewModel2 = remoteViewModel2,
                            testRemoteState = testRemoteState,
                            remoteViewModel = remoteViewModel,
                            fromActivity = fromActivity,
                            coroutineScope = coroutineScope3,
                            pagerState = pagerState,
                            page = page
                        )
                    }


                }


                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 10.dp)
                        .align(Alignment.CenterHorizontally),
                    contentAlignment = Alignment.Center
                ) {

                    val viewModel: DeviceConnectionViewModel = viewModel()

                    // The factory makes an empty ComposeView. The update callback, a
                    // ScreenActionHandler remembered per activity, runs after creation and again
                    // on recomposition with that view.
                    AndroidView(
                        factory = { ComposeView(it) },
                        update = remember(activity) { ScreenActionHandler(activity, 4) }
                    )
                }
            }
        }

        // Drawn after the Column in the same Box, so the error text and the spinner sit centred
        // over the tabs.
        if (tabsState.error.isNotBlank()) {
            Text(
                text = tabsState.error,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .align(Alignment.Center),
                color = MaterialTheme.colors.onSurface, // Use onSurface for text on surface
                textAlign = TextAlign.Center
            )
        }
        if (tabsState.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
