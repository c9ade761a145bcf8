package common

import android.app.Activity
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.bluetooth.DeviceConnection
import app.bluetooth.ReleasableHandle
import app.menu.BottomNavItem
import app.nativead.DeviceConnectionViewModel
import app.ui.ScreenViewModel
import app.ui.screens.ScreenContentLambda5
import app.ui3.NavHostContent
import billing.BillingClient
import com.calverel.universal.remote.control.R
import dialogs.ActivityDialog
import kotlinx.coroutines.CoroutineScope

/**
 * The main screen's pieces: its top bar, navigation host, exit dialog and bottom navigation items.
 */
object AndroidUtils {

    /** The bottom bar's destinations, in the order they are drawn. */
    @JvmStatic
    @Composable
    fun bottomNavItems(): List<BottomNavItem> = listOf(
        BottomNavItem("home", stringResource(R.string.home), "home", "home", R.drawable.ic_home_active),
        BottomNavItem("remotes", stringResource(R.string.remotes), "remotes", "remotes", R.drawable.ic_infrared_remote),
        BottomNavItem("rooms", stringResource(R.string.rooms), "rooms", "rooms", R.drawable.ic_rooms_inactive),
    )

    /**
     * On the Bluetooth routes the bar offers back and refresh; elsewhere the drawer toggle and the
     * main menu (ScreenContentLambda5 mode 0).
     */
    @Composable
    fun TopBar(
        scaffoldState: ScaffoldState,
        scope: CoroutineScope,
        navController: NavHostController,
        viewModel: ScreenViewModel,
        currentBackStack: State<NavBackStackEntry?>,
    ) {
        ScreenContentLambda5(scope, navController, viewModel, scaffoldState, currentBackStack, 0)(currentComposer, 0)
    }

    /**
     * Hosts the route graph. The Bluetooth models come from the activity's view-model store; the
     * graph is handed whether Bluetooth is on, whether a host is connected, whether a scan runs,
     * and the HID connection state.
     */
    @Composable
    fun NavigationHost(
        navController: NavHostController,
        viewModel: DeviceConnectionViewModel,
        appBillingClient: BillingClient,
    ) {
        val context = LocalContext.current
        val deviceConnection: DeviceConnection = hiltViewModel()
        val handle: ReleasableHandle = hiltViewModel()
        val enabled = app.ui.screens.AndroidUtils.isReady(context)
        val scanning = deviceConnection.uiState.collectAsState()
        val deviceState = handle.getConnectionState().collectAsState()
        NavHostContent(navController, deviceConnection, handle, viewModel, appBillingClient)(
            enabled, deviceState.value.state == 2, scanning.value, deviceState.value, currentComposer, 0
        )
    }

    /** Asks before leaving the app; confirming runs [onConfirmExit]. */
    @Composable
    fun ExitDialog(onDismissRequest: () -> Unit, onConfirmExit: () -> Unit) {
        ActivityDialog.Show(LocalContext.current as Activity, onDismissRequest, onConfirmExit)
    }
}
