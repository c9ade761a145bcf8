// Stand-in for Compose's size / padding modifiers (source form): they set the view's layout size
// and padding (a fill fraction and an aspect ratio are read by the node views' measure).
@file:JvmName("SizeFns")
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierTarget
import androidx.compose.ui.layout.HEIGHT_FRACTION_TAG
import androidx.compose.ui.layout.WIDTH_FRACTION_TAG
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewModifier

fun Modifier.width(width: Dp): Modifier = viewModifier { this.width = px(width.value) }
fun Modifier.height(height: Dp): Modifier = viewModifier { this.height = px(height.value) }
fun Modifier.size(size: Dp): Modifier = viewModifier { width = px(size.value); height = px(size.value) }
fun Modifier.size(width: Dp, height: Dp): Modifier =
    viewModifier { this.width = px(width.value); this.height = px(height.value) }
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = viewModifier {
    width = ModifierTarget.MATCH
    attached.add { it.setTag(WIDTH_FRACTION_TAG, fraction.takeIf { f -> f < 1f }) }
}
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = viewModifier {
    height = ModifierTarget.MATCH
    attached.add { it.setTag(HEIGHT_FRACTION_TAG, fraction.takeIf { f -> f < 1f }) }
}
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = fillMaxWidth(fraction).fillMaxHeight(fraction)

/** fillMaxHeight / fillMaxSize / fillMaxWidth under their obfuscated names (as Kotlin extensions). */
fun Modifier.c(fraction: Float): Modifier = fillMaxHeight(fraction)
fun Modifier.e(fraction: Float): Modifier = fillMaxSize(fraction)
fun Modifier.g(fraction: Float): Modifier = fillMaxWidth(fraction)
/**
 * align and unbounded are ignored here and in wrapContentSize, while Compose also uses them to
 * place the content in larger constraints.
 */
fun Modifier.wrapContentHeight(align: Alignment.Vertical = Alignment.CenterVertically, unbounded: Boolean = false): Modifier =
    viewModifier { height = ModifierTarget.WRAP }
fun Modifier.wrapContentSize(align: Alignment = Alignment.Center, unbounded: Boolean = false): Modifier =
    viewModifier { width = ModifierTarget.WRAP; height = ModifierTarget.WRAP }
fun Modifier.aspectRatio(ratio: Float, matchHeightConstraintsFirst: Boolean = false): Modifier =
    viewModifier { attached.add { it.setTag(androidx.compose.ui.layout.ASPECT_RATIO_TAG, ratio) } }
/**
 * x moves the view right even in right-to-left layouts, where Compose's offset moves it left.
 */
fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier =
    viewModifier { attached.add { it.translationX = x.value * density; it.translationY = y.value * density } }

fun Modifier.padding(all: Dp): Modifier = padding(all, all, all, all)
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    padding(horizontal, vertical, horizontal, vertical)
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    viewModifier {
        paddingLeft += start.value; paddingTop += top.value; paddingRight += end.value; paddingBottom += bottom.value
    }
fun Modifier.padding(paddingValues: PaddingValues): Modifier = padding(
    paddingValues.calculateLeftPadding(), paddingValues.calculateTopPadding(),
    paddingValues.calculateRightPadding(), paddingValues.calculateBottomPadding()
)
