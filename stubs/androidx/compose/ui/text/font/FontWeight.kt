// Stand-in for Compose's FontWeight; the obfuscated fields are the weights the code reads
// (e_3 = 300, g = 400, h = 500, i = 600, j = 700).
package androidx.compose.ui.text.font

/**
 * Takes any weight without a check; Compose's FontWeight rejects weights outside 1 to 1000.
 */
class FontWeight(val weight: Int) {
    override fun equals(other: Any?) = other is FontWeight && other.weight == weight
    override fun hashCode() = weight

    companion object {
        @JvmField val e_3 = FontWeight(300)
        @JvmField val g = FontWeight(400)
        @JvmField val h = FontWeight(500)
        @JvmField val i = FontWeight(600)
        @JvmField val j = FontWeight(700)

        val Thin = FontWeight(100)
        val ExtraLight = FontWeight(200)
        val Light = e_3
        val Normal = g
        val Medium = h
        val SemiBold = i
        val Bold = j
        val ExtraBold = FontWeight(800)
        val Black = FontWeight(900)
        val W100 = Thin
        val W300 = Light
        val W400 = Normal
        val W500 = Medium
        val W600 = SemiBold
        val W700 = Bold
    }
}

/**
 * Has no equals, so two FontStyle values with the same number compare unequal, unlike Compose's
 * FontStyle.
 */
class FontStyle(val value: Int) {
    companion object {
        val Normal = FontStyle(0)
        val Italic = FontStyle(1)
    }
}

open class FontFamily {
    companion object {
        val Default = FontFamily()
        val SansSerif = FontFamily()
        val Serif = FontFamily()
        val Monospace = FontFamily()
    }
}

interface Font

class ResourceFont(val resId: Int, val weight: FontWeight, val style: FontStyle = FontStyle.Normal) : Font

class FontListFontFamily(val fonts: List<Font>) : FontFamily()

fun Font(resId: Int, weight: FontWeight = FontWeight.Normal, style: FontStyle = FontStyle.Normal): Font =
    ResourceFont(resId, weight, style)

fun FontFamily(vararg fonts: Font): FontFamily = FontListFontFamily(fonts.toList())

object FontKt {
    @JvmStatic fun a(resId: Int, weight: FontWeight?, mask: Int): ResourceFont = ResourceFont(resId, weight ?: FontWeight.Normal)
}

object FontFamilyKt {
    @JvmStatic fun a(vararg fonts: Font): FontListFontFamily = FontListFontFamily(fonts.toList())
}
