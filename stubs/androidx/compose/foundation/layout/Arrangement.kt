// Stand-in for Compose's Arrangement; the obfuscated fields a..h are the library's
// Start, End, Top, Bottom, Center, SpaceEvenly, SpaceBetween, SpaceAround in that order.
package androidx.compose.foundation.layout

import android.view.Gravity
import androidx.compose.ui.unit.Dp

object Arrangement {
    /** How the free room along the axis is shared: none, between, evenly or around the children. */
    enum class Spread { NONE, BETWEEN, EVENLY, AROUND }

    /**
     * Here spacing defaults to null, while Compose's Arrangement interfaces give 0.dp; gravity and
     * spread exist only in this stub and are not Compose members.
     */
    interface Horizontal { val gravity: Int get() = Gravity.START; val spacing: Dp? get() = null; val spread: Spread get() = Spread.NONE }
    interface Vertical { val gravity: Int get() = Gravity.TOP; val spacing: Dp? get() = null; val spread: Spread get() = Spread.NONE }
    interface HorizontalOrVertical : Horizontal, Vertical {
        override val gravity: Int get() = 0
        override val spacing: Dp? get() = null
        override val spread: Spread get() = Spread.NONE
    }

    private class Fixed(private val h: Int, private val v: Int, override val spacing: Dp? = null, override val spread: Spread = Spread.NONE) :
        HorizontalOrVertical {
        override val gravity: Int get() = h or v
    }

    @JvmField val a: Horizontal = Fixed(Gravity.START, 0)
    @JvmField val b: Horizontal = Fixed(Gravity.END, 0)
    @JvmField val c: Vertical = Fixed(0, Gravity.TOP)
    @JvmField val d: Vertical = Fixed(0, Gravity.BOTTOM)
    @JvmField val e: HorizontalOrVertical = Fixed(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL)
    @JvmField val f: HorizontalOrVertical = Fixed(Gravity.START, Gravity.TOP, spread = Spread.EVENLY)
    @JvmField val g: HorizontalOrVertical = Fixed(Gravity.START, Gravity.TOP, spread = Spread.BETWEEN)
    @JvmField val h: HorizontalOrVertical = Fixed(Gravity.START, Gravity.TOP, spread = Spread.AROUND)

    val Start: Horizontal get() = a
    val End: Horizontal get() = b
    val Top: Vertical get() = c
    val Bottom: Vertical get() = d
    val Center: HorizontalOrVertical get() = e
    val SpaceEvenly: HorizontalOrVertical get() = f
    val SpaceBetween: HorizontalOrVertical get() = g
    val SpaceAround: HorizontalOrVertical get() = h

    fun spacedBy(space: Dp): HorizontalOrVertical = Fixed(Gravity.START, Gravity.TOP, space)
    fun spacedBy(space: Dp, alignment: androidx.compose.ui.Alignment.Horizontal): Horizontal =
        Fixed(alignment.gravity, 0, space)
    fun spacedBy(space: Dp, alignment: androidx.compose.ui.Alignment.Vertical): Vertical =
        Fixed(0, alignment.gravity, space)
}
