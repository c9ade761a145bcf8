// Stand-in for Compose foundation's modifiers (source form): background, border, clickable,
// combinedClickable, verticalScroll, clip, alpha ...; background and clicks reach the plain view.
@file:JvmName("FoundationModifiersKt")
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewModifier

/**
 * The shape is ignored, while Compose fills the color only inside the shape.
 */
fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier =
    viewModifier { if (color.value != androidx.compose.ui.graphics.ColorKt.UNSPECIFIED) background = color.toArgb() }

/**
 * This overload and all three border overloads return the modifier unchanged, while Compose draws
 * the brush or the border.
 */
fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1f): Modifier = this

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = this
fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier = this
fun Modifier.border(width: Dp, brush: Brush, shape: Shape): Modifier = this

fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onClick: () -> Unit,
): Modifier = viewModifier { this.onClick = onClick; clickEnabled = enabled }

fun Modifier.clickable(
    interactionSource: MutableInteractionSource?,
    indication: Any?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onClick: () -> Unit,
): Modifier = clickable(enabled, onClickLabel, role, onClick)

fun Modifier.combinedClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = viewModifier { this.onClick = onClick; this.onLongClick = onLongClick; clickEnabled = enabled }

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): Modifier =
    viewModifier {
        attached.add {
            if (it is androidx.compose.ui.layout.LinearNode) it.scroll.enabled = enabled
            if (it is androidx.compose.ui.layout.BoxLayout) it.scroll.enabled = enabled
        }
    }

/**
 * value stays at its initial number, unlike Compose, where it follows the scroll position.
 */
class ScrollState(initial: Int) {
    val value: Int = initial
}

@androidx.compose.runtime.Composable
fun rememberScrollState(initial: Int = 0): ScrollState = androidx.compose.runtime.remember { ScrollState(initial) }

class BorderStroke(val width: Dp, val brush: Brush) {
    constructor(width: Dp, color: Color) : this(width, androidx.compose.ui.graphics.SolidColor(color))
}

@Retention(AnnotationRetention.BINARY)
@RequiresOptIn
annotation class ExperimentalFoundationApi
