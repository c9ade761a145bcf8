// Stand-in for Compose's Image (source form): an ImageView with the content description, showing
// the drawable resource when the image has one.
@file:JvmName("ImageFns")
package androidx.compose.foundation

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierTarget
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/** Places an ImageView for an image of drawable [resId] (0 = none) with [contentDescription]. */
fun imageView(resId: Int, contentDescription: String?, modifier: Modifier, tint: Int? = null, dot: Boolean = false): ImageView {
    val v = ComposerImpl.current().emit(ImageView::class.java) { ImageView(it) }
    if (v.getTag(IMAGE_RES) != resId) {
        v.setTag(IMAGE_RES, resId)
        if (resId != 0) {
            try { v.setImageResource(resId) } catch (e: Exception) { v.setImageDrawable(null) }
        } else if (dot) {
            // An icon with no art of its own shows as a plain 24 dp dot, so its button has a size and a shape.
            val size = Math.round(24 * v.resources.displayMetrics.density)
            v.setImageDrawable(android.graphics.drawable.GradientDrawable().apply {
                shape = android.graphics.drawable.GradientDrawable.OVAL; setSize(size, size); setColor(0xFF757575.toInt())
            })
        } else {
            v.setImageDrawable(null)
        }
    }
    v.contentDescription = contentDescription
    if (tint != null) v.setColorFilter(tint) else v.clearColorFilter()
    ModifierTarget.apply(v, modifier)
    return v
}

private const val IMAGE_RES = 0x7f7f0004

/**
 * alignment, contentScale, alpha and colorFilter are ignored here, in both overloads and in
 * ImageKt, while Compose applies them when it draws the image.
 */
@Composable
fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: Any? = null,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) { imageView(painter.resId, contentDescription, modifier) }

@Composable
fun Image(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: Any? = null,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) { imageView(imageVector.resId, contentDescription, modifier) }

object ImageKt {
    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, alpha: Float, colorFilter: ColorFilter?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        imageView(imageVector.resId, contentDescription, modifier ?: Modifier)
    }

    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: Any?, alpha: Float, colorFilter: ColorFilter?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        imageView(painter.resId, contentDescription, modifier ?: Modifier)
    }
}
