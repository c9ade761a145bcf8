/*
 * Builds composable content lambdas: one dropdown body with three theme options, and two
 * navigation destinations. Each option's click runs a ThemeModeSelector made from its index, the
 * shared darkModeState and onThemeChange. DestinationEntry and PageEntry pass the navController
 * and their second argument on to deleteRoomSheet and showPremium, so the returned lambdas fit
 * where content taking a NavBackStackEntry is expected.
 */
package app.ui3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.nativead.DeviceConnectionViewModel
import app.premium.showPremium
import app.room.ui.deleteRoomSheet
import billing.BillingClient

@Suppress("FunctionName")
fun DropdownMenuContent(
    onThemeChange: (String) -> Unit,
    darkModeState: MutableState<Boolean>
): @Composable (ColumnScope.() -> Unit) {
    return {
        // Option indices 0, 1 and 2 pair with UiModeComposables.uiModeLight, uiModeDark and
        // uiModeSystem. Keep both orders in step.
        val onLight = remember(onThemeChange) { ThemeModeSelector(0, darkModeState, onThemeChange) }
        DropdownMenuItem(
            onClick = { onLight() },
            content = { UiModeComposables.uiModeLight(this, currentComposer, 0) }
        )
        val onDark = remember(onThemeChange) { ThemeModeSelector(1, darkModeState, onThemeChange) }
        DropdownMenuItem(
            onClick = { onDark() },
            content = { UiModeComposables.uiModeDark(this, currentComposer, 0) }
        )
        val onSystem = remember(onThemeChange) { ThemeModeSelector(2, darkModeState, onThemeChange) }
        DropdownMenuItem(
            onClick = { onSystem() },
            content = { UiModeComposables.uiModeSystem(this, currentComposer, 0) }
        )
    }
}

@Suppress("FunctionName")
fun DestinationEntry(
    navController: NavHostController,
    state: DeviceConnectionViewModel
): @Composable (NavBackStackEntry) -> Unit {
    // The NavBackStackEntry argument is ignored. The screen gets everything from navController and
    // state; its list view model keeps its default.
    return {
        deleteRoomSheet(navController, nativeViewModel = state)
    }
}

@Suppress("FunctionName")
fun PageEntry(
    navController: NavHostController,
    state: BillingClient
): @Composable (NavBackStackEntry) -> Unit {
    // Like DestinationEntry, this lambda never reads its NavBackStackEntry argument; the
    // BillingClient goes to showPremium as its last parameter.
    return {
        showPremium(navController.a, navController, state)
    }
}
