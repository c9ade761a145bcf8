/*
 * Value type for one menu entry; its uri may be null.
 */
package app.menu

data class MenuItem(
    val id: String,
    val title: String,
    val contentDescription: String,
    val icon: Int,
    val uri: String?
)
