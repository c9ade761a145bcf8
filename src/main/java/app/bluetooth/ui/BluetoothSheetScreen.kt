/*
 * Stacks a scrolling list of remote entries above a hosted Android view inside a full-screen
 * column. The list items come from RemoteListContent, which receives every parameter in order and
 * is called again each time this function recomposes. The hosted view is created once from a
 * remembered factory and refreshed by an updater that is rebuilt only when navController changes.
 * No state is read or written here.
 */
package app.bluetooth.ui

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import app.bluetooth.DeviceConnection
import app.ads.open.SwitchLambda
import app.model4.RemoteItem
import app.ui.UserRemoteState
import kotlinx.coroutines.CoroutineScope

/**
 * The home route's body: the remote tiles and the recent remotes (RemoteListContent) above a hosted
 * Android view, the Home_nb native ad. Every state holder and callback is passed through unchanged
 * to RemoteListContent, whose result becomes the list content.
 */
@Composable
fun BluetoothSheetScreen(
    coroutineScope: CoroutineScope,
    context: Context,
    permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, @JvmWildcard Boolean>>,
    sheetState: ModalBottomSheetState,
    remotesState: State<UserRemoteState>,
    noWifiState: MutableState<Boolean>,
    selectedRemote: MutableState<RemoteItem?>,
    permissionPrompt: MutableState<Boolean>,
    pairingPrompt: MutableState<Boolean>,
    showSheet: MutableState<Boolean>,
    openSheet: MutableState<Boolean>,
    navController: NavController,
    bluetoothAdapter: DeviceConnection,
    onNeedBluetooth: (Any?) -> Any?,
    onConnect: (Any?) -> Any?,
    controlsEnabled: Boolean
) {
    // The outer column fills the screen, paints the theme background and centres its one child
    // horizontally.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background, shape = RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {

        Column(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, top = 10.dp)
        ) {


            // With weight and fill set to true, the list gets all the height left after the spacer
            // and ad box are measured. This keeps the ad below the list, and a long list scrolls
            // instead of pushing the ad off screen.
            LazyColumn(
                modifier = Modifier.weight(1f,true), // Allow LazyColumn to take remaining space
                content = RemoteListContent(
                    coroutineScope,
                    context,
                    permissionLauncher,
                    sheetState,
                    remotesState,
                    noWifiState,
                    selectedRemote,
                    permissionPrompt,
                    pairingPrompt,
                    showSheet,
                    openSheet,
                    navController,
                    bluetoothAdapter,
                    onNeedBluetooth,
                    onConnect,
                    controlsEnabled
                )::invoke
            )
            Spacer(modifier = Modifier.height(10.dp))

            Box(
                modifier = Modifier.padding(bottom = 10.dp),
                contentAlignment = Alignment.TopStart
            ) {

                // This child's own BottomCenter alignment overrides the outer box's TopStart
                // content alignment. Because it fills the width, its Center alignment centres the
                // hosted view horizontally.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    contentAlignment = Alignment.Center
                )
                {
                    // It is remembered with no key, so the same factory object survives
                    // recompositions; AndroidView calls factory only when it first creates the
                    // view.
                    val viewFactory = remember { SwitchLambda(28) }
                    // It is keyed on navController, so a different NavController gets a fresh
                    // updater. AndroidView runs update after the view is created and again when
                    // the lambda or the state it reads changes.
                    val viewUpdate = remember(navController) { NativeAdViewFactory(navController, 0) }

                    // The factory result is cast to ComposeView, so a factory that returns any
                    // other View type throws ClassCastException here.
                    AndroidView(factory = { viewFactory(it) as ComposeView },
                                update = { viewUpdate(it) })

                }
            }

        }

    }

}
