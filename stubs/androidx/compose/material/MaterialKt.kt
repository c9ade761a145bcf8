// Stand-in for Compose material's facades as compiled-form code calls them (packed long colors,
// float dp, content lambdas taking (Composer, changed) or (scope, Composer, changed), trailing
// changed/default masks): SurfaceKt.a, CardKt.a, ButtonKt.b (TextButton), IconButtonKt.a,
// IconKt.a/b, ScaffoldKt.b, AppBarKt.c (TopAppBar), ProgressIndicatorKt.a, AndroidMenu_androidKt
// (a = DropdownMenu, b = DropdownMenuItem), BottomNavigationKt (a = BottomNavigation,
// c = BottomNavigationItem), TabKt.a (Tab).
package androidx.compose.material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.imageView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.internal.Lambdas
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

@Suppress("UNCHECKED_CAST")
internal fun Any?.content0(): () -> Unit = {
    if (this != null) Lambdas.invoke2(this, ComposerImpl.current(), 0)
}

@Suppress("UNCHECKED_CAST")
internal fun <S> Any?.content1(): S.() -> Unit = {
    if (this@content1 != null) Lambdas.invoke3(this@content1, this, ComposerImpl.current(), 0)
}

object SurfaceKt {
    /**
     * Shape, contentColor and elevation are ignored in this stub, unlike Compose's Surface, which
     * clips to the shape, draws the elevation shadow and provides contentColor to its content.
     */
    @JvmStatic
    fun a(modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, elevation: Float, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        frame(modifier ?: Modifier, content?.javaClass, color, content = content.content0())
}

object CardKt {
    /**
     * Shape is ignored in this stub, while Compose's Card clips its content to the shape and draws
     * a default elevation.
     */
    @JvmStatic
    fun a(modifier: Modifier?, shape: Shape?, backgroundColor: Long, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        frame(modifier ?: Modifier, content?.javaClass, backgroundColor, content = content.content0())
}

object ButtonKt {
    @JvmStatic
    fun b(onClick: Function0<*>, modifier: Modifier?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        button(modifier ?: Modifier, content?.javaClass, { onClick.invoke() }, true, content.content1<RowScope>())
}

object IconButtonKt {
    @JvmStatic
    fun a(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        iconButton(modifier ?: Modifier, content?.javaClass, { onClick.invoke() },
            if (defaults and 4 != 0) true else enabled, content.content0())

    @JvmStatic
    fun IconButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        a(onClick, modifier, enabled, interactionSource, content, composer, changed, defaults)
}

object IconKt {
    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        imageView(imageVector.resId, contentDescription, modifier ?: Modifier, tintOf(tint), true)
    }

    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        imageView(painter.resId, contentDescription, modifier ?: Modifier, tintOf(tint), painter !is androidx.compose.ui.graphics.painter.BitmapPainter)
    }
}

object ScaffoldKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(
        contentWindowInsets: WindowInsets?, modifier: Modifier?, scaffoldState: ScaffoldState?, topBar: Any?, bottomBar: Any?,
        snackbarHost: Any?, floatingActionButton: Any?, floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?, drawerGesturesEnabled: Boolean, drawerShape: Shape?, drawerElevation: Float,
        drawerBackgroundColor: Long, drawerContentColor: Long, drawerScrimColor: Long, backgroundColor: Long, contentColor: Long,
        content: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val state = scaffoldState ?: rememberScaffoldState()
        scaffold(
            modifier ?: Modifier, state.drawerState, topBar.content0(), bottomBar.content0(), floatingActionButton.content0(),
            drawerContent?.content1<ColumnScope>(), backgroundColor,
        ) { p -> Lambdas.invoke3(content, p, ComposerImpl.current(), 0) }
    }
}

object AppBarKt {
    /**
     * Content color and elevation are ignored in this stub, while Compose's TopAppBar applies
     * both.
     */
    @JvmStatic
    fun c(title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?, backgroundColor: Long, contentColor: Long, elevation: Float, composer: Composer, changed: Int) =
        topAppBar(modifier ?: Modifier, backgroundColor, title.content0(), navigationIcon?.content0(), actions.content1<RowScope>())
}

object ProgressIndicatorKt {
    /**
     * Color, strokeWidth, backgroundColor and strokeCap are ignored in this stub, while Compose
     * draws the indicator with them.
     */
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) =
        progressBar(modifier ?: Modifier, null)
}

object AndroidMenu_androidKt {
    /**
     * Offset, scroll state and properties are ignored and the items are laid out in place, unlike
     * Compose, which shows the menu in a popup anchored to its parent.
     */
    @JvmStatic
    fun a(expanded: Boolean, onDismissRequest: Function0<*>, modifier: Modifier?, offset: Long, scrollState: Any?, properties: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        DropdownMenu(expanded, { onDismissRequest.invoke() }, modifier ?: Modifier, content = content.content1<ColumnScope>())

    @JvmStatic
    fun b(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, contentPadding: PaddingValues?, interactionSource: Any?, content: Any?, composer: Composer, changed: Int) =
        clickableRow(modifier ?: Modifier, content?.javaClass, { onClick.invoke() }, true, content.content1<RowScope>())
}

object BottomNavigationKt {
    @JvmStatic
    fun a(modifier: Modifier?, backgroundColor: Long, contentColor: Long, elevation: Float, content: Any?, composer: Composer, changed: Int) =
        row(androidx.compose.foundation.BackgroundKt.a(modifier ?: Modifier, backgroundColor), content?.javaClass, content.content1<RowScope>())

    @JvmStatic
    fun c(scope: RowScope, selected: Boolean, onClick: Function0<*>, icon: Any?, modifier: Modifier?, enabled: Boolean, alwaysShowLabel: Boolean,
        label: Any?, selectedContentColor: Long, unselectedContentColor: Long, composer: Composer, changed: Int) =
        clickableRow(androidx.compose.ui.viewModifierSelected(modifier ?: Modifier, selected), icon?.javaClass, { onClick.invoke() }, true) {
            ComposerImpl.current().group("icon") { icon.content0()() }
            ComposerImpl.current().group("label") { label?.content0()?.invoke() }
        }
}

object TabKt {
    @JvmStatic
    fun a(changed: Int, selectedContentColor: Long, unselectedContentColor: Long, interactionSource: Any?, composer: Composer, text: Any?,
        modifier: Modifier?, onClick: Function0<*>, selected: Boolean, enabled: Boolean) =
        tab(modifier ?: Modifier, selected, Color.packed(if (selected) selectedContentColor else unselectedContentColor),
            text?.javaClass, { onClick.invoke() }, true, text.content0())
}
