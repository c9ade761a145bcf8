/*
 * Supplies the drawer outline used by MainScreen, so the drawer's width comes from this Dp value
 * and not from the width the drawer is given.
 */
package app.ui.screens

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

// Rectangle from the left edge, cornerRadius wide and as tall as the given size
class DpRectShape(val cornerRadius: Dp) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val px = with(density) { cornerRadius.toPx() }
        // Multiplying by 0.0f drops the incoming width, so 360.dp at density 2 gives a
        // 720-pixel-wide rectangle whatever size is passed.
        val rect = Rect(Offset.Zero, Size(size.width * 0.0f + px, size.height))
        return Outline.Rectangle(rect)
    }
}
