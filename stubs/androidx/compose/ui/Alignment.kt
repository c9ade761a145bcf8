// Stand-in for Compose's Alignment: biases turned into Android gravity for the plain views.
package androidx.compose.ui

import android.view.Gravity

interface Alignment {
    val gravity: Int

    interface Horizontal { val gravity: Int }
    interface Vertical { val gravity: Int }

    companion object Companion : AlignmentFields() {
        val TopStart: Alignment get() = a
        val TopCenter: Alignment get() = b
        val TopEnd: Alignment get() = c
        val CenterStart: Alignment get() = d
        val Center: Alignment get() = e
        val CenterEnd: Alignment get() = f
        val BottomStart: Alignment get() = g
        val BottomCenter: Alignment get() = h
        val BottomEnd: Alignment get() = i
        val Top: Vertical get() = j
        val CenterVertically: Vertical get() = k
        val Bottom: Vertical get() = l
        val Start: Horizontal get() = m
        val CenterHorizontally: Horizontal get() = n
        val End: Horizontal get() = o
    }
}

/**
 * Only the sign of the bias counts, so -0.5 gives START, unlike Compose, where
 * BiasAlignment(-0.5f, 0f) puts content a quarter of the way across the free space.
 */
internal fun horizontalGravity(bias: Float) =
    if (bias < 0f) Gravity.START else if (bias > 0f) Gravity.END else Gravity.CENTER_HORIZONTAL

internal fun verticalGravity(bias: Float) =
    if (bias < 0f) Gravity.TOP else if (bias > 0f) Gravity.BOTTOM else Gravity.CENTER_VERTICAL

class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) : Alignment {
    override val gravity: Int get() = horizontalGravity(horizontalBias) or verticalGravity(verticalBias)
    override fun equals(other: Any?) =
        other is BiasAlignment && other.horizontalBias == horizontalBias && other.verticalBias == verticalBias
    override fun hashCode() = horizontalBias.hashCode() * 31 + verticalBias.hashCode()

    class Horizontal(val bias: Float) : Alignment.Horizontal {
        override val gravity: Int get() = horizontalGravity(bias)
        override fun equals(other: Any?) = other is Horizontal && other.bias == bias
        override fun hashCode() = bias.hashCode()
    }

    class Vertical(val bias: Float) : Alignment.Vertical {
        override val gravity: Int get() = verticalGravity(bias)
        override fun equals(other: Any?) = other is Vertical && other.bias == bias
        override fun hashCode() = bias.hashCode()
    }
}
