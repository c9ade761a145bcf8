// Stand-in for Compose's Shape / RectangleShape / Brush / ColorFilter / Outline (plain holders).
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface Shape {
    fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Rectangle(Rect(0f, 0f, size.width, size.height))
}

abstract class Outline {
    class Rectangle(val rect: Rect) : Outline()
    class Rounded(val rect: Rect) : Outline()
    class Generic(val path: Any?) : Outline()
}

object RectangleShapeKt {
    @JvmField val a: Shape = object : Shape {}
}

val RectangleShape: Shape get() = RectangleShapeKt.a

open class Brush {
    companion object {
        /**
         * startX and endX are dropped here, unlike Compose, whose gradient runs between them.
         */
        fun horizontalGradient(colors: List<Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY): Brush =
            LinearGradient(colors)
    }
}

class LinearGradient(val colors: List<Color>) : Brush()

class SolidColor(val value: Color) : Brush()

class ColorFilter(val color: Color) {
    companion object {
        fun tint(color: Color, blendMode: Any? = null) = ColorFilter(color)
    }
}

fun Long.toArgb(): Int = ColorKt.toArgb(this)
