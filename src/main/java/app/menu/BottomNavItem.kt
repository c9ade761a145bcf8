/*
 * Value type for one bottom navigation entry; badge count defaults to zero.
 */
package app.menu

data class BottomNavItem(
    val id: String,
    val title: String,
    val route: String,
    val contentDescription: String,
    val icon: Int,
    val badgeCount: Int = 0
)
