// Stand-in for Compose's draw modifiers (clip, alpha, rotate, shadow); alpha and rotation reach
// the plain view, clip and shadow are kept only as what they are.
@file:JvmName("DrawModifiersKt")
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewModifier

fun Modifier.clip(shape: Shape): Modifier = this
fun Modifier.alpha(alpha: Float): Modifier = viewModifier { this.alpha = alpha }
fun Modifier.rotate(degrees: Float): Modifier = viewModifier { attached.add { it.rotation = degrees } }
fun Modifier.scale(scale: Float): Modifier = viewModifier { attached.add { it.scaleX = scale; it.scaleY = scale } }
fun Modifier.shadow(elevation: Dp, shape: Shape = androidx.compose.ui.graphics.RectangleShape, clip: Boolean = false): Modifier = this

object ClipKt {
    @JvmStatic fun a(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

object ShadowKt {
    @JvmStatic fun a(modifier: Modifier, elevation: Float, shape: Shape?, clip: Boolean, mask: Int): Modifier = modifier
}
