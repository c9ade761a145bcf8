// Stand-in for Compose's DrawScope (ui-graphics drawscope): the size of the area being drawn and
// the canvas to draw on, with the view's density; drawIntoCanvas hands the canvas to a block.
@file:JvmName("DrawScopeKt")
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.Density

class DrawContext(val canvas: Canvas, val size: Size)

interface DrawScope : Density {
    val drawContext: DrawContext
    val size: Size get() = drawContext.size
}

inline fun DrawScope.drawIntoCanvas(block: (Canvas) -> Unit) = block(drawContext.canvas)
