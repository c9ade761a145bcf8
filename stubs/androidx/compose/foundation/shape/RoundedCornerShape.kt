// Stand-in for Compose's RoundedCornerShape / CircleShape; RoundedCornerShapeKt.a(dp) is the
// compiled-form factory, RoundedCornerShapeKt.a (the field) CircleShape.
@file:JvmName("RoundedCornerShapeFns")
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

open class RoundedCornerShape(val topStart: Dp, val topEnd: Dp, val bottomEnd: Dp, val bottomStart: Dp) : Shape {
    constructor(size: Dp) : this(size, size, size, size)
    /**
     * The percent is kept as that many dp, whereas Compose's percent constructor sizes corners
     * relative to the shape's size.
     */
    constructor(percent: Int) : this(Dp(percent.toFloat()))
    constructor(topStart: Dp = Dp(0f), topEnd: Dp = Dp(0f), bottomEnd: Dp = Dp(0f), bottomStart: Dp = Dp(0f), unused: Unit = Unit) :
        this(topStart, topEnd, bottomEnd, bottomStart)
}

val CircleShape: RoundedCornerShape = RoundedCornerShape(50)

object RoundedCornerShapeKt {
    /** CircleShape under its obfuscated name. */
    @JvmField val a: RoundedCornerShape = CircleShape

    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
    @JvmStatic fun a(size: Int): RoundedCornerShape = RoundedCornerShape(Dp(size.toFloat()))
    @JvmStatic fun RoundedCornerShape(size: Dp): RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(size)
    @JvmStatic fun RoundedCornerShape(percent: Int): RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(percent)
}
