package app.ads.nativead

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.bridge2.AppEventBridge
import app.menu.MenuItem
import app.ui.screens.ScreenActionHandler
import com.example.newuniversalremotecontrol_fas.presentation.activities.SelectLanguageActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs a drawer menu item: contact us writes to support, language opens the language screen,
 * privacy policy / rate us / more apps open their page, share offers the store link. The drawer
 * then closes. Night mode is handled by its own dropdown in the row.
 */
class DrawerMenuHandler(
    private val scope: CoroutineScope,
    private val navController: NavHostController,
    private val dialogState: MutableState<Boolean>,
    private val context: Context,
    private val scaffoldState: ScaffoldState
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val item = p1 as MenuItem
        AppEventBridge.getInstance().sendAnalytics("Drawer", "main_menu_" + item.id)
        when (item.id) {
            "contact_us" -> ScreenActionHandler(context, 0).invoke("")
            "language" -> {
                SelectLanguageActivity.fromSettings = true
                context.startActivity(Intent(context, SelectLanguageActivity::class.java))
            }
            // The store page of this app: the item's uri ends with "?id=".
            "rate_us" -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.uri + context.packageName)))
            "share" -> {
                val share = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.packageName)
                context.startActivity(Intent.createChooser(share, item.title))
            }
            "night_mode" -> return
            else -> if (item.uri != null) context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.uri)))
        }
        scope.launch { scaffoldState.drawerState.close() }
    }
}
