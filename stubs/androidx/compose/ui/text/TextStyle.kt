// Stand-in for Compose's TextStyle and text attribute types (FontWeight, FontFamily, TextAlign,
// TextDecoration, TextOverflow, AnnotatedString ...): plain holders the Text stand-in reads.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/**
 * The second constructor keeps only color, font size and weight, and drops letter spacing, font
 * style and line height, which Compose keeps; with no equals, two styles with the same fields
 * compare unequal, unlike Compose's TextStyle.
 */
class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textDecoration: TextDecoration? = null,
    val textAlign: TextAlign? = null,
    val lineHeight: TextUnit = TextUnit.Unspecified,
) {
    /** Compiled-form constructor: (color, fontSize, fontWeight, letterSpacing, fontStyle, lineHeight, default mask). */
    constructor(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, fontStyle: Int, lineHeight: Long, mask: Int) : this(
        color = if (color == 0L) Color.Unspecified else Color.packed(color),
        fontSize = androidx.compose.ui.unit.TextUnitKt.spValue(fontSize).let { if (it.isNaN()) TextUnit.Unspecified else TextUnit(it) },
        fontWeight = fontWeight,
    )

    fun copy(
        color: Color = this.color,
        fontSize: TextUnit = this.fontSize,
        fontWeight: FontWeight? = this.fontWeight,
        fontStyle: FontStyle? = this.fontStyle,
        fontFamily: FontFamily? = this.fontFamily,
        letterSpacing: TextUnit = this.letterSpacing,
        textDecoration: TextDecoration? = this.textDecoration,
        textAlign: TextAlign? = this.textAlign,
        lineHeight: TextUnit = this.lineHeight,
    ) = TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight)

    companion object {
        val Default = TextStyle()
    }
}

class AnnotatedString(val text: String) : CharSequence by text {
    override fun toString() = text
}

class TextInclusionStrategy
