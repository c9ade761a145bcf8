// Stand-in for Compose material's Colors, Typography, Shapes and MaterialTheme. Compiled-form code
// reads colors through getters a..i (background, error, onBackground, onError, onPrimary,
// onSecondary, onSurface, primary, primaryVariant), j = isLight, k..m (secondary,
// secondaryVariant, surface), colors as packed longs and typography styles through fields a..m (h1..h6, subtitle1, subtitle2, body1, body2,
// button, caption, overline).
@file:JvmName("MaterialThemeFns")
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

/**
 * The colors are fixed on construction, whereas Compose's Colors keeps them in snapshot state and
 * has copy().
 */
class Colors(
    private val primaryL: Long, private val primaryVariantL: Long, private val secondaryL: Long,
    private val secondaryVariantL: Long, private val backgroundL: Long, private val surfaceL: Long,
    private val errorL: Long, private val onPrimaryL: Long, private val onSecondaryL: Long,
    private val onBackgroundL: Long, private val onSurfaceL: Long, private val onErrorL: Long,
    val isLight: Boolean,
) {
    constructor(
        primary: Color, primaryVariant: Color, secondary: Color, secondaryVariant: Color, background: Color,
        surface: Color, error: Color, onPrimary: Color, onSecondary: Color, onBackground: Color,
        onSurface: Color, onError: Color, isLight: Boolean, unused: Unit = Unit,
    ) : this(primary.value, primaryVariant.value, secondary.value, secondaryVariant.value, background.value,
        surface.value, error.value, onPrimary.value, onSecondary.value, onBackground.value, onSurface.value,
        onError.value, isLight)

    val primary get() = Color.packed(primaryL)
    val primaryVariant get() = Color.packed(primaryVariantL)
    val secondary get() = Color.packed(secondaryL)
    val secondaryVariant get() = Color.packed(secondaryVariantL)
    val background get() = Color.packed(backgroundL)
    val surface get() = Color.packed(surfaceL)
    val error get() = Color.packed(errorL)
    val onPrimary get() = Color.packed(onPrimaryL)
    val onSecondary get() = Color.packed(onSecondaryL)
    val onBackground get() = Color.packed(onBackgroundL)
    val onSurface get() = Color.packed(onSurfaceL)
    val onError get() = Color.packed(onErrorL)

    fun a() = backgroundL
    fun b() = errorL
    fun c() = onBackgroundL
    fun d() = onErrorL
    fun e() = onPrimaryL
    fun f() = onSecondaryL
    fun g() = onSurfaceL
    fun h() = primaryL
    fun i() = primaryVariantL
    fun j() = isLight
    fun k() = secondaryL
    fun l() = secondaryVariantL
    fun m() = surfaceL

    /** Which "on" color goes with [background] (contentColorFor). */
    fun contentColorFor(background: Long): Long = when (background) {
        primaryL, primaryVariantL -> onPrimaryL
        secondaryL, secondaryVariantL -> onSecondaryL
        backgroundL -> onBackgroundL
        surfaceL -> onSurfaceL
        errorL -> onErrorL
        else -> androidx.compose.ui.graphics.ColorKt.UNSPECIFIED
    }
}

fun lightColors(
    primary: Color = Color(0xFF6200EE), primaryVariant: Color = Color(0xFF3700B3), secondary: Color = Color(0xFF03DAC6),
    secondaryVariant: Color = Color(0xFF018786), background: Color = Color.White, surface: Color = Color.White,
    error: Color = Color(0xFFB00020), onPrimary: Color = Color.White, onSecondary: Color = Color.Black,
    onBackground: Color = Color.Black, onSurface: Color = Color.Black, onError: Color = Color.White,
): Colors = Colors(primary, primaryVariant, secondary, secondaryVariant, background, surface, error, onPrimary,
    onSecondary, onBackground, onSurface, onError, true)

fun darkColors(
    primary: Color = Color(0xFFBB86FC), primaryVariant: Color = Color(0xFF3700B3), secondary: Color = Color(0xFF03DAC6),
    secondaryVariant: Color = secondary, background: Color = Color(0xFF121212), surface: Color = Color(0xFF121212),
    error: Color = Color(0xFFCF6679), onPrimary: Color = Color.Black, onSecondary: Color = Color.Black,
    onBackground: Color = Color.White, onSurface: Color = Color.White, onError: Color = Color.Black,
): Colors = Colors(primary, primaryVariant, secondary, secondaryVariant, background, surface, error, onPrimary,
    onSecondary, onBackground, onSurface, onError, false)

/**
 * Only font sizes are set; Compose's defaults also give weights and letter spacing, such as a
 * light h1 and medium button text.
 */
class Typography(
    @JvmField val a: TextStyle = TextStyle(fontSize = 96.sp),
    @JvmField val b: TextStyle = TextStyle(fontSize = 60.sp),
    @JvmField val c: TextStyle = TextStyle(fontSize = 48.sp),
    @JvmField val d: TextStyle = TextStyle(fontSize = 34.sp),
    @JvmField val e: TextStyle = TextStyle(fontSize = 24.sp),
    @JvmField val f: TextStyle = TextStyle(fontSize = 20.sp),
    @JvmField val g: TextStyle = TextStyle(fontSize = 16.sp),
    @JvmField val h: TextStyle = TextStyle(fontSize = 14.sp),
    @JvmField val i: TextStyle = TextStyle(fontSize = 16.sp),
    @JvmField val j: TextStyle = TextStyle(fontSize = 14.sp),
    @JvmField val k: TextStyle = TextStyle(fontSize = 14.sp),
    @JvmField val l: TextStyle = TextStyle(fontSize = 12.sp),
    @JvmField val m: TextStyle = TextStyle(fontSize = 10.sp),
) {
    /** Compiled-form constructor: body1 given, the rest default. */
    constructor(body1: TextStyle, mask: Int) : this(i = body1)

    val h1 get() = a
    val h2 get() = b
    val h3 get() = c
    val h4 get() = d
    val h5 get() = e
    val h6 get() = f
    val subtitle1 get() = g
    val subtitle2 get() = h
    val body1 get() = i
    val body2 get() = j
    val button get() = k
    val caption get() = l
    val overline get() = m

    fun i(): TextStyle = i
}

class Shapes(val small: Shape = RoundedCornerShape(Dp(4f)), val medium: Shape = RoundedCornerShape(Dp(4f)), val large: Shape = RoundedCornerShape(Dp(0f)))

object ColorsKt {
    @JvmField val a: StaticProvidableCompositionLocal<Colors> = StaticProvidableCompositionLocal { lightColors() }

    /** contentColorFor(backgroundColor) as compiled-form code calls it. */
    @JvmStatic fun b(background: Long, composer: Composer): Long = MaterialTheme.a(composer).contentColorFor(background)

    /** The background color of the theme (as read for a Surface). */
    @JvmStatic fun c(colors: Colors): Long = colors.a()
}

internal val LocalTypography = staticCompositionLocalOf { Typography() }
internal val LocalShapes = staticCompositionLocalOf { Shapes() }
/** Unspecified until a container (a tab) provides it: a Text with no colour of its own then keeps its view's colour. */
val LocalContentColor = staticCompositionLocalOf { Color.Unspecified }
val LocalContentAlpha = staticCompositionLocalOf { 1f }

object MaterialTheme {
    val colors: Colors @Composable get() = ColorsKt.a.current
    val typography: Typography @Composable get() = LocalTypography.current
    val shapes: Shapes @Composable get() = LocalShapes.current

    @JvmStatic fun a(composer: Composer): Colors = composer.k(ColorsKt.a) as Colors
    @JvmStatic fun c(composer: Composer): Typography = composer.k(LocalTypography) as Typography
}

/**
 * Only colors, typography and shapes are provided here; Compose's MaterialTheme also provides
 * content alpha, ripple and text selection colors and sets body1 as the default text style for the
 * content.
 */
@Composable
fun MaterialTheme(
    colors: Colors = MaterialTheme.colors,
    typography: Typography = MaterialTheme.typography,
    shapes: Shapes = MaterialTheme.shapes,
    content: @Composable () -> Unit,
) = CompositionLocalProvider(ColorsKt.a provides colors, LocalTypography provides typography, LocalShapes provides shapes, content = content)

object MaterialThemeKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(colors: Colors, typography: Typography, shapes: Shapes, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        MaterialTheme(colors, typography, shapes) { androidx.compose.runtime.internal.Lambdas.invoke2(content, composer, 0) }
}

@Retention(AnnotationRetention.BINARY)
@RequiresOptIn
annotation class ExperimentalMaterialApi
