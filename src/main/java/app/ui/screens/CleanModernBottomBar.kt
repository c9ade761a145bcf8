package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The main screen's bottom bar. ScreenContent2 kind 1 draws it only on the routes of the bottom
 * navigation items; a tap navigates through the same controller.
 */
@Composable
fun CleanModernBottomBar(
    navController: NavHostController,
    currentBackStack: State<NavBackStackEntry?>,
) {
    ScreenContent2(1, navController, currentBackStack)(currentComposer, 0)
}
