// Stand-in for Compose material's Scaffold, TopAppBar, drawers, modal bottom sheets, menus,
// dialogs, tabs, bottom navigation (source form). Each is a view group; a drawer's, sheet's or
// menu's content is composed only while it is open / visible / expanded.
@file:JvmName("ScaffoldFns")
package androidx.compose.material

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.layoutNode
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import kotlinx.coroutines.launch
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.viewModifier

enum class DrawerValue { Closed, Open }

/** The drawer's anchored state (`DrawerState.a` in compiled form). */
class AnchoredDraggableState<T>(initial: T) {
    private val state = mutableStateOf(initial)
    var currentValue: T
        get() = state.value
        internal set(v) { state.value = v }
    val targetValue: T get() = currentValue
    /**
     * Moves to the target at once in this stub, unlike Compose, which animates there and reports
     * the target in targetValue in the meantime.
     */
    suspend fun animateTo(target: T) { currentValue = target }
    suspend fun snapTo(target: T) { currentValue = target }
}

/**
 * confirmStateChange is kept but never consulted in this stub, whereas Compose checks it before a
 * drag settles the drawer on a new value.
 */
class DrawerState(initialValue: DrawerValue, val confirmStateChange: (DrawerValue) -> Boolean = { true }) {
    @JvmField val a = AnchoredDraggableState(initialValue)
    val currentValue: DrawerValue get() = a.currentValue
    val targetValue: DrawerValue get() = a.currentValue
    val isOpen: Boolean get() = currentValue == DrawerValue.Open
    val isClosed: Boolean get() = currentValue == DrawerValue.Closed
    suspend fun open() = a.animateTo(DrawerValue.Open)
    suspend fun close() = a.animateTo(DrawerValue.Closed)
    suspend fun snapTo(value: DrawerValue) = a.snapTo(value)

    /** close() under its obfuscated name. */
    suspend fun b() = close()
}

object AnchoredDraggableKt {
    /** animateTo(target) as compiled-form code calls it. */
    @JvmStatic suspend fun <T> e(state: AnchoredDraggableState<T>, target: T) = state.animateTo(target)
}

class SnackbarHostState

class ScaffoldState(val drawerState: DrawerState, val snackbarHostState: SnackbarHostState) {
    /** drawerState under its obfuscated name. */
    @JvmField val a: DrawerState = drawerState
}

@Composable
fun rememberDrawerState(initialValue: DrawerValue, confirmStateChange: (DrawerValue) -> Boolean = { true }): DrawerState =
    remember { DrawerState(initialValue, confirmStateChange) }

@Composable
fun rememberScaffoldState(
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
): ScaffoldState = remember { ScaffoldState(drawerState, snackbarHostState) }

internal fun column(modifier: Modifier, key: Any?, content: ColumnScope.() -> Unit) =
    layoutNode(ColumnMeasurePolicy(Arrangement.Top, Alignment.Start), modifier, key) { ColumnScopeInstance.content() }

internal fun box(modifier: Modifier, key: Any?, content: BoxScope.() -> Unit) =
    layoutNode(BoxMeasurePolicy(Alignment.TopStart, false), modifier, key) { BoxScopeInstance.content() }

internal fun row(modifier: Modifier, key: Any?, content: RowScope.() -> Unit) =
    layoutNode(RowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically), modifier, key) { RowScopeInstance.content() }

/** The scaffold layout shared by both call forms. */
internal fun scaffold(
    modifier: Modifier, drawerState: DrawerState?, topBar: () -> Unit, bottomBar: () -> Unit,
    floatingActionButton: () -> Unit, drawerContent: (ColumnScope.() -> Unit)?, background: Long,
    content: (PaddingValues) -> Unit,
) {
    var m = modifier
    if (background != 0L && background != androidx.compose.ui.graphics.ColorKt.UNSPECIFIED) {
        m = androidx.compose.foundation.BackgroundKt.a(m, background)
    }
    // As in Compose, the scaffold fills the room: its content takes what the bars leave, the button
    // floats at the bottom end and an open drawer lies over the start side (56 dp of content stay).
    box(m.fillMaxSize(), "Scaffold") {
        column(Modifier.fillMaxSize(), "bars") {
            ComposerImpl.current().group("topBar") { topBar() }
            // The content always receives zero padding here, whereas Compose's Scaffold passes at
            // least the bottom bar's height in it.
            column(Modifier.weight(1f).fillMaxWidth(), "content") { content(PaddingValues(Dp(0f))) }
            ComposerImpl.current().group("bottomBar") { bottomBar() }
        }
        box(Modifier.align(Alignment.BottomEnd).padding(Dp(16f)), "fab") { floatingActionButton() }
        // Only an open drawer is shown: no scrim is drawn and no swipe opens or closes it, unlike
        // the drawer in Compose's Scaffold.
        if (drawerContent != null && drawerState != null && drawerState.isOpen) {
            column(Modifier.fillMaxHeight().padding(end = Dp(56f)), "drawer") {
                column(Modifier.fillMaxSize().background(MaterialTheme.colors.surface).clickable {}, "sheet") { drawerContent() }
            }
        }
    }
}

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable (SnackbarHostState) -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: Any? = null,
    isFloatingActionButtonDocked: Boolean = false,
    drawerContent: (@Composable ColumnScope.() -> Unit)? = null,
    drawerGesturesEnabled: Boolean = true,
    drawerShape: Shape? = null,
    drawerElevation: Dp = Dp(16f),
    drawerBackgroundColor: Color = Color.Unspecified,
    drawerContentColor: Color = Color.Unspecified,
    drawerScrimColor: Color = Color.Unspecified,
    backgroundColor: Color = MaterialTheme.colors.background,
    contentColor: Color = Color.Unspecified,
    contentWindowInsets: WindowInsets? = null,
    content: @Composable (PaddingValues) -> Unit,
) = scaffold(modifier, scaffoldState.drawerState, topBar, bottomBar, floatingActionButton, drawerContent, backgroundColor.value, content)

@Composable
fun Scaffold(
    contentWindowInsets: WindowInsets,
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable (SnackbarHostState) -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: Any? = null,
    isFloatingActionButtonDocked: Boolean = false,
    drawerContent: (@Composable ColumnScope.() -> Unit)? = null,
    drawerGesturesEnabled: Boolean = true,
    drawerShape: Shape? = null,
    drawerElevation: Dp = Dp(16f),
    drawerBackgroundColor: Color = Color.Unspecified,
    drawerContentColor: Color = Color.Unspecified,
    drawerScrimColor: Color = Color.Unspecified,
    backgroundColor: Color = MaterialTheme.colors.background,
    contentColor: Color = Color.Unspecified,
    content: @Composable (PaddingValues) -> Unit,
) = scaffold(modifier, scaffoldState.drawerState, topBar, bottomBar, floatingActionButton, drawerContent, backgroundColor.value, content)

@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = Color.Unspecified,
    elevation: Dp = Dp(4f),
) = topAppBar(modifier, backgroundColor.value, title, navigationIcon, actions)

@Composable
fun TopAppBar(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = Color.Unspecified,
    elevation: Dp = Dp(4f),
    contentPadding: PaddingValues = PaddingValues(Dp(4f)),
    content: @Composable RowScope.() -> Unit,
) = row(androidx.compose.foundation.BackgroundKt.a(modifier, backgroundColor.value).fillMaxWidth().height(Dp(56f)), content.javaClass, content)

internal fun topAppBar(modifier: Modifier, background: Long, title: () -> Unit, navigationIcon: (() -> Unit)?, actions: RowScope.() -> Unit) =
    row(androidx.compose.foundation.BackgroundKt.a(modifier, background).fillMaxWidth().height(Dp(56f)), "TopAppBar") {
        ComposerImpl.current().group("nav") { navigationIcon?.invoke() }
        row(Modifier.weight(1f), "title") { title() }
        row(Modifier, "actions") { actions() }
    }

val Colors.primarySurface: Color get() = if (isLight) primary else surface

enum class ModalBottomSheetValue { Hidden, Expanded, HalfExpanded }

class ModalBottomSheetState(initialValue: ModalBottomSheetValue, val confirmValueChange: (ModalBottomSheetValue) -> Boolean = { true }) {
    private val state = mutableStateOf(initialValue)
    val currentValue: ModalBottomSheetValue get() = state.value
    val targetValue: ModalBottomSheetValue get() = state.value
    val isVisible: Boolean get() = state.value != ModalBottomSheetValue.Hidden
    // Goes straight to Expanded in this stub, while Compose's show() stops at HalfExpanded when
    // the sheet is taller than half its parent and that state is not skipped.
    suspend fun show() { state.value = ModalBottomSheetValue.Expanded }
    suspend fun hide() { state.value = ModalBottomSheetValue.Hidden }
    suspend fun snapTo(value: ModalBottomSheetValue) { state.value = value }
    suspend fun animateTo(value: ModalBottomSheetValue) { state.value = value }

    /** hide() under its obfuscated name. */
    suspend fun c() = hide()

    /** show() under its obfuscated name. */
    suspend fun e() = show()
}

@Composable
fun rememberModalBottomSheetState(
    initialValue: ModalBottomSheetValue,
    animationSpec: Any? = null,
    confirmValueChange: (ModalBottomSheetValue) -> Boolean = { true },
    skipHalfExpanded: Boolean = false,
): ModalBottomSheetState = remember { ModalBottomSheetState(initialValue, confirmValueChange) }

@Composable
fun ModalBottomSheetLayout(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
    sheetGesturesEnabled: Boolean = true,
    sheetShape: Shape? = null,
    sheetElevation: Dp = Dp(16f),
    sheetBackgroundColor: Color = Color.Unspecified,
    sheetContentColor: Color = Color.Unspecified,
    scrimColor: Color = Color.Unspecified,
    content: @Composable () -> Unit,
) {
    // The sheet lies over the content at the bottom, as in Compose.
    box(modifier, "ModalBottomSheetLayout") {
        column(Modifier.fillMaxSize(), "content") { content() }
        if (sheetState.isVisible) {
            // No scrim is drawn and a tap outside the sheet does not hide it, unlike Compose,
            // where tapping the scrim hides the sheet.
            column(Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(MaterialTheme.colors.surface).clickable {}, "sheet") {
                sheetContent()
            }
            androidx.activity.compose.BackHandler { kotlinx.coroutines.MainScope().launchHide(sheetState) }
        }
    }
}

private fun kotlinx.coroutines.CoroutineScope.launchHide(state: ModalBottomSheetState) {
    launch(kotlinx.coroutines.Dispatchers.Main.immediate) { state.hide() }
}

@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(Dp(0f), Dp(0f)),
    properties: Any? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Drawn in place within the parent's layout rather than in an anchored popup as in Compose,
    // and offset and properties are ignored.
    if (expanded) {
        column(modifier, content.javaClass, content)
        androidx.activity.compose.BackHandler(onBack = onDismissRequest)
    }
}

@Composable
fun DropdownMenuItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(Dp(16f), Dp(0f)),
    interactionSource: Any? = null,
    content: @Composable RowScope.() -> Unit,
) = clickableRow(modifier, content.javaClass, onClick, enabled, content)

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape? = null,
    backgroundColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    properties: androidx.compose.ui.window.DialogProperties = androidx.compose.ui.window.DialogProperties(),
) = androidx.compose.ui.window.Dialog(onDismissRequest, properties) {
    // Shape and colors are ignored in this stub, while Compose's AlertDialog applies them.
    column(modifier, "AlertDialog") {
        ComposerImpl.current().group("title") { title?.invoke() }
        ComposerImpl.current().group("text") { text?.invoke() }
        row(Modifier, "buttons") {
            ComposerImpl.current().group("dismiss") { dismissButton?.invoke() }
            ComposerImpl.current().group("confirm") { confirmButton() }
        }
    }
}

/**
 * Indicator, divider and selectedTabIndex are ignored in this stub, so no selection indicator is
 * drawn, unlike Compose's TabRow.
 */
@Composable
fun TabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    indicator: @Composable (List<TabPosition>) -> Unit = {},
    divider: @Composable () -> Unit = {},
    tabs: @Composable () -> Unit,
) = row(modifier.fillMaxWidth(), tabs.javaClass) { tabs() }

/** A tab: as in Compose, an equal share of its row at least 48 dp high, its content in [contentColor]. */
internal fun tab(modifier: Modifier, selected: Boolean, contentColor: Color, key: Any?, onClick: () -> Unit, enabled: Boolean, content: () -> Unit) =
    clickableRow(
        androidx.compose.ui.viewModifierSelected(
            RowScopeInstance.b(modifier, 1f, true).viewModifier { attached.add { it.minimumHeight = px(48f) } }, selected),
        key, onClick, enabled,
    ) { ComposerImpl.current().withLocals(arrayOf(LocalContentColor provides contentColor), content) }

class TabPosition(val left: Dp, val width: Dp)

object TabRowDefaults {
    /**
     * Draws nothing in this stub, while Compose's Indicator draws a bar of the given height and
     * color.
     */
    @Composable fun Indicator(modifier: Modifier = Modifier, height: Dp = Dp(2f), color: Color = Color.Unspecified) {}
    /**
     * Returns the modifier unchanged in this stub, while Compose offsets and sizes it to match the
     * tab's position.
     */
    fun Modifier.tabIndicatorOffset(currentTabPosition: TabPosition): Modifier = this
}

@Composable
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    interactionSource: Any? = null,
    selectedContentColor: Color = Color.Unspecified,
    unselectedContentColor: Color = Color.Unspecified,
) = tab(modifier, selected, if (selected) selectedContentColor else unselectedContentColor, "Tab", onClick, enabled) {
    ComposerImpl.current().group("icon") { icon?.invoke() }
    ComposerImpl.current().group("text") { text?.invoke() }
}

/**
 * backgroundColor and elevation are ignored in this stub, unlike Compose's BottomNavigation, which
 * draws at a fixed height on a background of that color.
 */
@Composable
fun BottomNavigation(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    elevation: Dp = Dp(8f),
    content: @Composable RowScope.() -> Unit,
) = row(modifier, content.javaClass, content)

@Composable
fun RowScope.BottomNavigationItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (@Composable () -> Unit)? = null,
    alwaysShowLabel: Boolean = true,
    interactionSource: Any? = null,
    selectedContentColor: Color = Color.Unspecified,
    unselectedContentColor: Color = Color.Unspecified,
) = clickableRow(androidx.compose.ui.viewModifierSelected(modifier.weight(1f), selected), icon.javaClass, onClick, enabled) {
    ComposerImpl.current().group("icon") { icon() }
    ComposerImpl.current().group("label") { label?.invoke() }
}
