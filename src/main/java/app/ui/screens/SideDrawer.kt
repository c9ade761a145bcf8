package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.theme.ThemeMode
import kotlinx.coroutines.CoroutineScope

/**
 * The main screen's drawer: header, premium button and the settings menu that
 * SettingsScaffoldContent builds, composed into the drawer's column.
 */
@Composable
fun ColumnScope.SideDrawer(
    scaffoldState: ScaffoldState,
    scope: CoroutineScope,
    navController: NavHostController,
    uiMode: ThemeMode,
    isDarkTheme: (Boolean) -> Unit,
    context: Context,
    showExitDialog: MutableState<Boolean>,
) {
    @Suppress("UNCHECKED_CAST")
    val onThemeChange = isDarkTheme as (Any?) -> Unit
    SettingsScaffoldContent(scaffoldState, navController, scope, uiMode, onThemeChange, context, showExitDialog)(this)
}
