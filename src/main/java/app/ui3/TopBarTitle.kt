package app.ui3

import androidx.compose.material.Text
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import com.calverel.universal.remote.control.R

/**
 * A top bar's title: the name of the screen the current route shows. Kind 0 serves the bar of the
 * Bluetooth routes (TopBar), kind 1 the main bar (MainScaffold); both read the same routes.
 */
class TopBarTitle(
    @JvmField val backStackEntry: State<*>,
    @JvmField val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val entry = backStackEntry.value as NavBackStackEntry?
        val title = when (entry?.destination?.route) {
            "remotes" -> R.string.remotes
            "rooms" -> R.string.rooms
            "premium" -> R.string.premium
            "smart_remotes", "smart_tv_scanning" -> R.string.smart_tv_remote
            "device_selection", "bt_scanning", "bt_remote", "bt_onboarding" -> R.string.bluetooth_remote
            else -> R.string.app_name
        }
        Text(text = stringResource(title), maxLines = 1)
        return Unit
    }
}
