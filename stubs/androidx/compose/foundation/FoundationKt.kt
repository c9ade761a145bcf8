// Stand-in for Compose foundation's facades as compiled-form code calls them (floats are dp, longs
// packed colors): BackgroundKt.b(modifier, color, shape) / a(modifier, color), BorderKt.a,
// ClickableKt.c(modifier, enabled, label, onClick, default mask), DarkThemeKt.a(composer).
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object BackgroundKt {
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape?): Modifier = modifier.background(Color.packed(color))
    @JvmStatic fun a(modifier: Modifier, color: Long): Modifier = modifier.background(Color.packed(color))
}

object BorderKt {
    @JvmStatic fun a(modifier: Modifier, width: Float, color: Long, shape: Shape?): Modifier = modifier.border(Dp(width), Color.packed(color))
}

object ClickableKt {
    @JvmStatic
    fun c(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(enabled = if (mask and 1 != 0) true else enabled, onClickLabel = onClickLabel) { onClick.invoke() }
}

object DarkThemeKt {
    /** isSystemInDarkTheme() as compiled-form code calls it. */
    @JvmStatic fun a(composer: Composer): Boolean = isSystemInDarkTheme()
}

@androidx.compose.runtime.Composable
fun isSystemInDarkTheme(): Boolean {
    val config = androidx.compose.ui.platform.LocalConfiguration.current
    return (config.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
        android.content.res.Configuration.UI_MODE_NIGHT_YES
}
