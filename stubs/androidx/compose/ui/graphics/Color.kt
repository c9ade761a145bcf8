// Stand-in for Compose's Color as a plain Long-backed class (packed like the library: ARGB in the
@file:JvmName("ColorFns")
// high word). Compiled-form code passes the packed long; see ColorKt.
package androidx.compose.ui.graphics

class Color private constructor(val value: Long, @Suppress("UNUSED_PARAMETER") packed: Boolean) {
    val alpha: Float get() = ((toArgb() ushr 24) and 0xff) / 255f
    val red: Float get() = ((toArgb() shr 16) and 0xff) / 255f
    val green: Float get() = ((toArgb() shr 8) and 0xff) / 255f
    val blue: Float get() = (toArgb() and 0xff) / 255f

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue) =
        Color(red, green, blue, alpha)

    override fun equals(other: Any?) = other is Color && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = "Color(#%08x)".format(toArgb())

    companion object {
        @JvmStatic fun packed(value: Long) = Color(value, true)

        @JvmField val a = ColorKt.c(0xFF000000L)
        @JvmField val b = ColorKt.c(0xFF444444L)
        @JvmField val c = ColorKt.c(0xFF888888L)
        @JvmField val d = ColorKt.c(0xFFCCCCCCL)
        @JvmField val e = ColorKt.c(0xFFFFFFFFL)
        @JvmField val f = ColorKt.c(0xFFFF0000L)
        @JvmField val g = ColorKt.c(0xFF00FF00L)
        @JvmField val h = ColorKt.c(0xFF0000FFL)
        @JvmField val i = ColorKt.c(0xFFFFFF00L)
        @JvmField val j = ColorKt.c(0xFF00FFFFL)
        @JvmField val k = ColorKt.c(0xFFFF00FFL)
        @JvmField val l = ColorKt.c(0x00000000L)
        @JvmField val m = ColorKt.UNSPECIFIED

        val Black = Color(a, true)
        val DarkGray = Color(b, true)
        val Gray = Color(c, true)
        val LightGray = Color(d, true)
        val White = Color(e, true)
        val Red = Color(f, true)
        val Green = Color(g, true)
        val Blue = Color(h, true)
        val Yellow = Color(i, true)
        val Cyan = Color(j, true)
        val Magenta = Color(k, true)
        val Transparent = Color(l, true)
        val Unspecified = Color(m, true)
    }
}

fun Color(color: Long): Color = Color.packed(ColorKt.c(color))
/** The library's own constructor: [value] is already packed. */
fun Color(value: ULong): Color = Color.packed(value.toLong())
fun Color(color: Int): Color = Color.packed(ColorKt.b(color))
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color = Color.packed(
    ColorKt.b(
        (Math.round(alpha * 255) shl 24) or (Math.round(red * 255) shl 16) or
            (Math.round(green * 255) shl 8) or Math.round(blue * 255)
    )
)
/**
 * Components are not masked to 0..255 here, unlike Compose, which masks each with 0xFF, so red =
 * 256 sets the lowest alpha bit.
 */
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
    Color.packed(ColorKt.b((alpha shl 24) or (red shl 16) or (green shl 8) or blue))

fun Color.toArgb(): Int = ColorKt.toArgb(value)
val Color.isSpecified: Boolean get() = value != ColorKt.UNSPECIFIED
val Color.isUnspecified: Boolean get() = value == ColorKt.UNSPECIFIED
/**
 * Mixes the sRGB components directly, unlike Compose, which interpolates in Oklab, so midpoints
 * can differ in shade.
 */
fun lerp(start: Color, stop: Color, fraction: Float): Color = Color(
    start.red + (stop.red - start.red) * fraction, start.green + (stop.green - start.green) * fraction,
    start.blue + (stop.blue - start.blue) * fraction, start.alpha + (stop.alpha - start.alpha) * fraction
)
