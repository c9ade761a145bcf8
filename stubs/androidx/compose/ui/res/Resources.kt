// Stand-in for Compose's resource readers (source form): strings, colors, dimensions, vector and
// painter resources read through the activity's Resources.
@file:JvmName("ResourcesFns")
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

private fun res() = ComposerImpl.current().context.resources

@Composable
fun stringResource(id: Int): String = res().getString(id)

@Composable
fun stringResource(id: Int, vararg formatArgs: Any): String = res().getString(id, *formatArgs)

@Composable
fun colorResource(id: Int): Color = Color(ComposerImpl.current().context.getColor(id))

@Composable
fun painterResource(id: Int): Painter = Painter(id)

@Composable
fun ImageVector.Companion.vectorResource(id: Int): ImageVector = vectorImage(id)

fun vectorImage(id: Int): ImageVector = ImageVector.vectorResource(null, ComposerImpl.current().context.resources, id)

/** The vector drawable [resId] read through [res] (outside a composition). */
fun ImageVector.Companion.vectorResource(theme: android.content.res.Resources.Theme? = null, res: android.content.res.Resources, resId: Int): ImageVector {
    val name = try { res.getResourceEntryName(resId) } catch (e: Exception) { "image$resId" }
    return ImageVector(name, resId)
}
