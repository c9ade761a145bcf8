// Stand-in for Compose's geometry types (Offset, Size, Rect).
package androidx.compose.ui.geometry

class Offset(val x: Float, val y: Float) {
    operator fun plus(o: Offset) = Offset(x + o.x, y + o.y)
    operator fun minus(o: Offset) = Offset(x - o.x, y - o.y)
    companion object { val Zero = Offset(0f, 0f) }
}

class Size(val width: Float, val height: Float) {
    val minDimension: Float get() = minOf(width, height)
    companion object { val Zero = Size(0f, 0f) }
}

class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    constructor(offset: Offset, size: Size) : this(offset.x, offset.y, offset.x + size.width, offset.y + size.height)

    val width: Float get() = right - left
    val height: Float get() = bottom - top
    /** Obfuscated accessors as called: i = top, a = bottom, c = left. */
    fun i() = top
    fun a() = bottom
    fun c() = left
}
