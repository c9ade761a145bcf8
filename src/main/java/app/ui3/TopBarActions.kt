/*
 * Draws the top bar actions for the current route. On "device_selection" it shows one icon button
 * with IconComposables.bluetoothIcon that runs a NavigationActions built from navController; on
 * any other route it draws nothing. The route is read from the State on each call, so a change of
 * destination changes what is drawn.
 */
package app.ui3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.screens.NavigationActions

class TopBarActions(
    @JvmField val backStackEntry: State<*>,
    @JvmField val navController: NavHostController
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        arg1 as RowScope
        val composer = arg2 as Composer
        val changed = (arg3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.i()) {
            composer.E()
        } else {
            // A null entry or a null route leaves route null, which matches neither string, so no
            // button is drawn.
            val entry = backStackEntry.value as NavBackStackEntry?
            val route = entry?.b?.g_3
            if (route == "device_selection") {
                composer.M(5004770)
                val controller = navController
                val invalid = composer.A(controller)
                var remembered = composer.y()
                // The NavigationActions is rebuilt when A(controller) is true or when y() returns
                // Composer.Companion.a; otherwise the stored one is reused.
                if (invalid || remembered == Composer.Companion.a) {
                    remembered = NavigationActions(controller, 2)
                    composer.r(remembered)
                }
                val onClick = remembered as () -> Any?
                composer.G()
                // The flags 24576 and 14 are passed as given; only onClick and the icon lambda are
                // supplied.
                IconButtonKt.a(onClick, null, false, null, IconComposables.bluetoothIcon, composer, 24576, 14)
            } else if (route == "premium") {
                // No action is shown on this route
            }
        }
        return Unit
    }
}
