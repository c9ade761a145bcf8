// Stand-in for Compose's Dp helpers (`16.dp`).
@file:JvmName("DpKt")
package androidx.compose.ui.unit

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())

operator fun Int.times(other: Dp) = Dp(this * other.value)
operator fun Float.times(other: Dp) = Dp(this * other.value)

/**
 * When a is NaN these return b, where Compose's max and min give NaN.
 */
fun max(a: Dp, b: Dp) = if (a.value >= b.value) a else b
fun min(a: Dp, b: Dp) = if (a.value <= b.value) a else b
