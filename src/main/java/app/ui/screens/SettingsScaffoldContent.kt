/*
 * Builds the content slot for a settings navigation drawer: a top-aligned, full-size column inset
 * by the system bars that shows the drawer header, a premium button and a themed menu list. The
 * function itself is not composable; it captures the navigation controller, coroutine scope,
 * scaffold state, context and dialog flag, and returns a ColumnScope lambda that uses them during
 * composition. Premium clicks go through a remembered NavigationAction. The menu entries are
 * passed to showThemeMenu together with a remembered DrawerMenuHandler, the current ThemeMode and
 * onItemClick.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.ads.nativead.DrawerMenuHandler
import app.menu.MenuItem
import app.theme.ThemeMode
import app.ui3.PremiumButton
import app.ui3.showDrawerHeader
import app.ui3.showThemeMenu
import com.calverel.universal.remote.control.R
import kotlinx.coroutines.CoroutineScope

fun SettingsScaffoldContent(
    scaffoldState: ScaffoldState,
    navController: NavHostController,
    scope: CoroutineScope,
    itemsState: ThemeMode,
    onItemClick: (Any?) -> Unit,
    context: Context,
    dialogState: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .padding(WindowInsets.systemBars.asPaddingValues())
            .background(MaterialTheme.colors.background, RectangleShape)
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header comes first because the column places its children top-down in call order.
        showDrawerHeader(scaffoldState)
        // Rebuilt only when the controller, scope or scaffold state changes; the final argument is
        // 0.
        val onPremiumClick = remember(navController, scope, scaffoldState) {
            NavigationAction(navController, scope, scaffoldState, 0)
        }
        PremiumButton(
            onPremiumClick = { onPremiumClick() }
        )
        // Built again on every recomposition because the titles come from stringResource, so they
        // follow the current locale. There are seven entries: four carry a null uri and three
        // carry a uri string. The array goes through h4.q_2.e0 before it reaches showThemeMenu.
        val items = h4.q_2.e0(
            arrayOf(
                MenuItem(
                    icon = R.drawable.ic_contact_us,
                    id = "contact_us",
                    title = stringResource(R.string.contact_us),
                    contentDescription = "contact_us_link",
                    uri = null
                ),
                MenuItem(
                    icon = R.drawable.ic_language,
                    id = "language",
                    title = stringResource(R.string.language),
                    contentDescription = "language_link",
                    uri = null
                ),
                MenuItem(
                    icon = R.drawable.ic_privacy_policy,
                    id = "privacy_policy",
                    title = stringResource(R.string.privacy_policy),
                    contentDescription = "privacy_policy_link",
                    uri = "https://www.sample-studio.example/policies/privacypolicy.html"
                ),
                MenuItem(
                    icon = R.drawable.ic_rateus,
                    id = "rate_us",
                    title = stringResource(R.string.rate_us),
                    contentDescription = "rate_us_link",
                    uri = "https://play.google.com/store/apps/details?id="
                ),
                MenuItem(
                    icon = R.drawable.ic_share,
                    id = "share",
                    title = stringResource(R.string.share),
                    contentDescription = "share_our_app",
                    uri = null
                ),
                MenuItem(
                    icon = R.drawable.ic_moreapp,
                    id = "more_apps",
                    title = stringResource(R.string.more_apps),
                    contentDescription = "more_apps_link",
                    uri = "https://play.google.com/store/apps/dev?id=DEVELOPER_ID"
                ),
                MenuItem(
                    icon = R.drawable.ic_theme,
                    id = "night_mode",
                    title = stringResource(R.string.night_mode),
                    contentDescription = "night mode",
                    uri = null
                )
            )
        )
        // One handler is kept per combination of scope, scaffold state, controller and context.
        // dialogState is passed in but is not a key, so a new dialogState on its own keeps the
        // earlier handler.
        val drawerMenuHandler = remember(scope, scaffoldState, navController, context) {
            DrawerMenuHandler(
                scope, navController, dialogState, context, scaffoldState
            )
        }
        // The menu receives the item list, the current ThemeMode, the caller's onItemClick and the
        // shared handler together.
        showThemeMenu(
            items,
            itemsState,
            onItemClick,
            drawerMenuHandler
        )
    }
}
