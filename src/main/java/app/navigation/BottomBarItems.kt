package app.navigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigationItem
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import app.menu.BottomNavItem
import app.ui3.BottomNavClick
import app.ui3.BottomNavItemContent

/**
 * The bottom bar's row: one item per BottomNavItem, selected while its route is the current one.
 * Tapping an item that is not selected hands it to onItemClick (BottomNavClick).
 */
class BottomBarItems(
    @JvmField val items: List<*>?,
    @JvmField val backStackEntry: State<*>,
    @JvmField val onItemClick: (Any?) -> Any?,
    @JvmField val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val rowScope = p1 as RowScope
        val currentRoute = (backStackEntry.value as NavBackStackEntry?)?.destination?.route
        items?.forEach {
            val item = it as BottomNavItem
            val selected = item.route == currentRoute
            val onClick = BottomNavClick(selected, onItemClick, item)
            rowScope.BottomNavigationItem(
                selected = selected,
                onClick = { onClick() },
                icon = { BottomNavItemContent(rowScope, item)(currentComposer, 0) }
            )
        }
        return Unit
    }
}
