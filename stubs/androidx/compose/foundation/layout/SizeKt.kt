// Stand-in for Compose's SizeKt as compiled-form code calls it (floats are dp): g = fillMaxWidth,
// c = fillMaxHeight, e = fillMaxSize, n = size, i = height, r = width.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object SizeKt {
    @JvmStatic fun g(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    @JvmStatic fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
    @JvmStatic fun n(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun i(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
    @JvmStatic fun r(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
}
