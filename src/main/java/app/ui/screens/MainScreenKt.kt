/*
 * Builds the app's top-level screen: a Material Scaffold with a side drawer, top bar, bottom bar
 * and navigation content that share one NavController, ScaffoldState and coroutine scope. Two
 * remembered flags decide whether the exit dialog and the ActivityDialog are shown; the drawer and
 * a back handler set them, and the dialogs' dismiss callbacks clear them. Back presses go through
 * two BackHandlers, and the one declared later wins while the drawer is open.
 */
package app.ui.screens

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material.DrawerValue
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.nativead.DeviceConnectionViewModel
import app.theme.ThemeMode
import app.ui.ScreenViewModel
import billing.BillingClient
import common.AndroidUtils
import dialogs.ActivityDialog
import kotlinx.coroutines.launch
import app.prefs.AppPrefs
import app.model.RemoteImporter.findActivity

@Composable
fun MainScreen(
    nativeViewModel: DeviceConnectionViewModel,
    viewModel: ScreenViewModel = hiltViewModel(),
    appBillingClient: BillingClient,
    uiMode: ThemeMode,
    isDarkTheme: (Boolean) -> Unit,


    ) {
    val context = LocalContext.current
    val scaffoldState: ScaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()
    val navController = rememberNavController()
    val showExitDialog = remember { mutableStateOf(false) }
    // The view model's flow becomes Compose state here, so ScreenContent reads the latest value
    // and recomposes when it changes.
    val uiState = viewModel.uiState.collectAsState()
    val showPermissionDialog = remember { mutableStateOf(false) }
    // Handed to both bars so each reacts to the current destination.
    val currentBackStack = navController.currentBackStackEntryAsState()

    if (showExitDialog.value) {
        // Confirming finishes the screen only when the context is an Activity; otherwise the
        // button does nothing.
        AndroidUtils.ExitDialog(
            onDismissRequest = { showExitDialog.value = false },
            onConfirmExit = {
                if (context is Activity) context.finish()
            }
        )
    }


    if (showPermissionDialog.value) {
        // If no Activity is found, no dialog is drawn, but the flag stays true.
        val activity = findActivity(context)
        if (activity != null) {
            ActivityDialog.Show(
                activity,
                onDismiss = {
                    showPermissionDialog.value = false
                },
                onConfirm = {
                    NavigationActions(navController, 0).invoke()
                }
            )
        }
    }


    // Enabled only while the preference is false, which is re-read on each recomposition; a back
    // press then opens the ActivityDialog instead of leaving the screen.
    BackHandler(enabled = !AppPrefs.getBoolean("is_ads_disabled")) {
        showPermissionDialog.value = true
    }



//once drawer is open backhandler should close it

    BackHandler(enabled = scaffoldState.drawerState.currentValue == DrawerValue.Open) {
        // Closing the drawer suspends, so it runs in the remembered scope and not in the callback
        // itself.
        scope.launch {
            scaffoldState.drawerState.close()
        }
    }
    // With screenWidthDp as the width, a 411dp-wide configuration gives a drawer outline 411dp
    // wide, the full screen.
    val shape = DpRectShape(cornerRadius = LocalConfiguration.current.screenWidthDp.dp)
    // Drawer gestures are enabled only while the drawer is open, so a swipe can close it but
    // cannot open it.
    Scaffold(

        contentWindowInsets = WindowInsets.safeDrawing,
        scaffoldState = scaffoldState,
        drawerShape = shape, drawerContent = {
            SideDrawer(
                scaffoldState,
                scope,
                navController = navController,
                uiMode = uiMode,
                isDarkTheme = isDarkTheme,
                context = context,
                showExitDialog = showExitDialog,
            )

        },
        topBar = {
            AndroidUtils.TopBar(
                scaffoldState,
                scope,
                navController,
                viewModel = viewModel,
                currentBackStack = currentBackStack,
            )
        },
        bottomBar = {
            CleanModernBottomBar(
                navController = navController,
                currentBackStack = currentBackStack,
            )
        },
        drawerGesturesEnabled = scaffoldState.drawerState.currentValue == DrawerValue.Open,
        drawerBackgroundColor = MaterialTheme.colors.primary,



        content = { padding ->
            ScreenContent(
                uiState = uiState,
                navController = navController,
                billingClient = appBillingClient,
                viewModel = nativeViewModel
            )(
                padding,

                )
        }
    )

}
