// Stand-in for Compose's WindowInsets: the views here are laid out inside the window, so every
// inset is zero; the types and accessors exist for the calls.
@file:JvmName("WindowInsetsFns")
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class WindowInsets(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0) {
    companion object {
        /** WindowInsets(0) as compiled-form Kotlin calls it on the companion. */
        fun a(): WindowInsets = WindowInsets()
    }
}

class WindowInsetsSides(val value: Int) {
    operator fun plus(other: WindowInsetsSides) = WindowInsetsSides(value or other.value)
    companion object {
        val Start = WindowInsetsSides(9); val End = WindowInsetsSides(6)
        val Top = WindowInsetsSides(16); val Bottom = WindowInsetsSides(32)
        val Left = WindowInsetsSides(10); val Right = WindowInsetsSides(5)
        val Horizontal = WindowInsetsSides(15); val Vertical = WindowInsetsSides(48)
    }
}

val WindowInsets.Companion.safeDrawing: WindowInsets @Composable get() = WindowInsets()
val WindowInsets.Companion.systemBars: WindowInsets @Composable get() = WindowInsets()
val WindowInsets.Companion.statusBars: WindowInsets @Composable get() = WindowInsets()
val WindowInsets.Companion.navigationBars: WindowInsets @Composable get() = WindowInsets()
val WindowInsets.Companion.ime: WindowInsets @Composable get() = WindowInsets()
val WindowInsets.Companion.safeContent: WindowInsets @Composable get() = WindowInsets()

fun WindowInsets.only(sides: WindowInsetsSides): WindowInsets = this
fun WindowInsets.add(insets: WindowInsets): WindowInsets = this

@Composable
fun WindowInsets.asPaddingValues(): PaddingValues = PaddingValuesImpl(Dp(left.toFloat()), Dp(top.toFloat()), Dp(right.toFloat()), Dp(bottom.toFloat()))


object WindowInsets_androidKt {
    /** The system-bar insets as compiled-form code reads them. */
    @JvmStatic fun a(composer: androidx.compose.runtime.Composer): WindowInsets = WindowInsets()
}

object WindowInsetsKt {
    /** only(sides) and asPaddingValues as compiled-form code calls them. */
    @JvmStatic fun f(insets: WindowInsets, sides: Int): WindowInsets = insets
    @JvmStatic fun c(insets: WindowInsets, composer: androidx.compose.runtime.Composer): PaddingValues = insets.asPaddingValues()
}

object AspectRatioKt {
    /** aspectRatio(1f) as compiled-form code calls it. */
    @JvmStatic fun a(modifier: Modifier): Modifier = modifier.aspectRatio(1f)
}
