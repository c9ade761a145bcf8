// Stand-in for Compose material icons: the icon holders; each icon is an ImageVector named after
// it (shown as an ImageView with its content description).
package androidx.compose.material.icons

object Icons {
    object Filled
    object Rounded
    object Outlined
    object AutoMirrored { object Filled }
    val Default: Filled get() = Filled
}
