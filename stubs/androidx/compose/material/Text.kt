// Stand-in for Compose material's Text (source form): a TextView with the text, color, size,
// weight, alignment and line limit.
@file:JvmName("TextFns")
package androidx.compose.material

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierTarget
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** Places a TextView for [text]; colors are packed longs (UNSPECIFIED/0 = none), sizes sp (NaN = none). */
fun textView(
    text: CharSequence, modifier: Modifier, color: Long, fontSizeSp: Float, fontWeight: FontWeight?,
    textAlign: TextAlign?, maxLines: Int, style: TextStyle?,
): TextView {
    val tv = ComposerImpl.current().emit(TextView::class.java) { TextView(it) }
    if (tv.text.toString() != text.toString()) tv.text = text
    val c = when {
        color != 0L && color != ColorKt.UNSPECIFIED -> color
        style != null && style.color.value != ColorKt.UNSPECIFIED -> style.color.value
        else -> (ComposerImpl.current().k(LocalContentColor) as Color).value.takeIf { it != ColorKt.UNSPECIFIED } ?: 0L
    }
    if (c != 0L) tv.setTextColor(ColorKt.toArgb(c))
    val size = if (!fontSizeSp.isNaN() && fontSizeSp > 0f) fontSizeSp else style?.fontSize?.value ?: Float.NaN
    if (!size.isNaN() && size > 0f) tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    val weight = fontWeight ?: style?.fontWeight
    // Only bold or normal is set here, with bold from a weight of 600 up, whereas Compose renders
    // the exact weight given.
    tv.setTypeface(null, if (weight != null && weight.weight >= 600) Typeface.BOLD else Typeface.NORMAL)
    val align = textAlign ?: style?.textAlign
    tv.gravity = when (align) {
        TextAlign.Center -> Gravity.CENTER_HORIZONTAL
        TextAlign.End, TextAlign.Right -> Gravity.END
        else -> Gravity.START
    }
    // A maxLines of zero or less means no limit in this stub, whereas Compose's Text rejects such
    // a value.
    tv.maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE
    ModifierTarget.apply(tv, modifier)
    return tv
}

/**
 * fontStyle, fontFamily, letterSpacing, textDecoration, lineHeight, overflow, softWrap, minLines
 * and onTextLayout are ignored in this stub, though Compose's Text applies them all.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((Any?) -> Unit)? = null,
    style: TextStyle = TextStyle.Default,
) {
    textView(text, modifier, color.value, fontSize.value, fontWeight, textAlign, maxLines, style)
}

@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle = TextStyle.Default,
) {
    textView(text.text, modifier, color.value, fontSize.value, fontWeight, textAlign, maxLines, style)
}

object TextKt {
    /** Text(..) as compiled-form code calls it (packed color and sizes, default masks at the end). */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        style: TextStyle?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        textView(text, modifier ?: Modifier, color, androidx.compose.ui.unit.TextUnitKt.spValue(fontSize), fontWeight,
            textAlign, if (defaults and 0x2000 != 0) Int.MAX_VALUE else maxLines, style)
    }
}
