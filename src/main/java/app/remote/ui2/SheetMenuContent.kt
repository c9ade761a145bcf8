/*
 * Supplies four different composable bodies from one Function3 type, chosen by kind: a bottom
 * sheet body with StreamingAppPicker content, a row of bottom navigation items, a dropdown text
 * field with its menu, and a menu of three sort items. The three untyped fields are cast to
 * different types in each branch, so the caller must pair kind with matching values. Each branch
 * stores its handlers in the composer and rebuilds them only when their keys change; the skip
 * tests differ by branch, and kind 2 has none.
 */
package app.remote.ui2

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AndroidMenu_androidKt
import androidx.compose.material.BottomNavigationKt
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.TextFieldKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.navigation.NavBackStackEntry
import app.ads.open.SwitchLambda
import app.remote.keypad.StreamingAppPicker
import kotlinx.coroutines.CoroutineScope
import app.menu.BottomNavItem
import app.theme.ColorPalette
import app.ui3.BottomNavClick
import app.ui3.DropdownMenuContent
import app.ui3.FlagSetter
import app.ui3.NavItemContent
import app.ui3.NoOpStringHandler
import ui3.TrailingIconContent
import app.ui3.UiModeComposables
import app.ui4.BrandSortAction
import app.ui4.ComposableSingletons

/**
 * Casts per kind: 0 expects a Context, CoroutineScope and ModalBottomSheetState; 1 a
 * List<BottomNavItem>, a MutableState holding NavBackStackEntry? and a Function1; 2 a String, a
 * MutableState holding a Boolean and a Function1; any other kind, such as 3 or -1, a String and
 * two MutableStates (expanded, then selection). A mismatch fails the cast.
 */
class SheetMenuContent(
    val values: Any?,
    val stateHolder: Any?,
    val callback: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?, c: Any?): Any? {
        when (kind) {
            // Bottom sheet body
            0 -> {
                a as ColumnScope
                val composer = b as Composer
                val changed = (c as Number).toInt()
                // Skips only when bits 0 and 4 (mask 0x11) equal exactly 16 and composer.i()
                // agrees; changed 17 or 1 composes.
                if ((changed and 0x11) == 16 && composer.i()) {
                    composer.E()
                } else {
                    val padding = PaddingKt.a()
                    composer.M(5004770)
                    val context = values as Context
                    val contextChanged = composer.A(context)
                    var onPick = composer.y()
                    val empty = Composer.Companion.a
                    // SwitchLambda variant 7 is rebuilt when the context changes; the close
                    // handler below is SheetLauncher variant 1, keyed on both scope and
                    // sheetState.
                    if (contextChanged || onPick === empty) {
                        onPick = SwitchLambda(context, 7)
                        composer.r(onPick)
                    }
                    val pickHandler = onPick as Function1<*, *>
                    composer.G()
                    composer.M(-1633490746)
                    val coroutineScope = stateHolder as CoroutineScope
                    val scopeChanged = composer.A(coroutineScope)
                    val sheetState = callback as ModalBottomSheetState
                    val keysChanged = scopeChanged or composer.A(sheetState)
                    var onClose = composer.y()
                    if (keysChanged || onClose === empty) {
                        onClose = SheetLauncher(coroutineScope, sheetState, 1)
                        composer.r(onClose)
                    }
                    val closeHandler = onClose as Function0<*>
                    composer.G()
                    StreamingAppPicker.content(padding, pickHandler, closeHandler, composer, 6)
                }
            }
            // Bottom navigation items
            1 -> {
                val scope = a as RowScope
                val composer = b as Composer
                var changed = (c as Number).toInt()
                // As in BoxConstraintsContent, 4 or 2 is added from composer.L(scope) when bits
                // 1-2 are clear, and the 0x13 test then decides skipping.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.L(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.i()) {
                    composer.E()
                } else {
                    for (item in values as List<BottomNavItem>) {
                        val route = item.route
                        // The state is read once per item, inside the loop. A null entry gives a
                        // null currentRoute, so an item with a non-null route is not selected
                        // then.
                        val entry = (stateHolder as MutableState<*>).value as NavBackStackEntry?
                        val currentRoute = entry?.destination?.route
                        val selected = route == currentRoute
                        composer.M(-1382416006)
                        // Only the route "premium" gets ColorPalette.premiumAccent; every other
                        // item takes the color from MaterialTheme.a(composer).g().
                        val selectedColor =
                            if (item.route == "premium") ColorPalette.premiumAccent else MaterialTheme.a(composer).g()
                        composer.G()
                        val unselectedColor = ColorPalette.navUnselected
                        composer.M(-1746271574)
                        val selectedChanged = composer.a(selected)
                        val onSelect = callback as Function1<*, *>
                        // BottomNavClick captures selected, onSelect and item, so it is rebuilt
                        // when any of the three changes, for example when this item becomes
                        // selected.
                        val keysChanged = selectedChanged or composer.L(onSelect) or composer.L(item)
                        var onClick = composer.y()
                        if (keysChanged || onClick === Composer.Companion.a) {
                            onClick = BottomNavClick(selected, onSelect, item)
                            composer.r(onClick)
                        }
                        val clickHandler = onClick as Function0<*>
                        composer.G()
                        // Only bits 1-3 of changed (mask 0xe) are forwarded, with 0xc00 added:
                        // changed 20 gives 4, then 0xc04.
                        BottomNavigationKt.c(
                            scope, selected, clickHandler,
                            ComposableLambdaKt.c(-1929632791, NavItemContent(scope, item), composer), null, false,
                            false, null, selectedColor, unselectedColor, composer, (changed and 0xe) or 0xc00,
                        )
                    }
                }
            }
            // Read-only dropdown text field
            2 -> {
                val scope = a as ExposedDropdownMenuBoxScope
                val composer = b as Composer
                val changed = (c as Number).toInt()
                // Unlike the other kinds, this branch has no skip test, so it composes on every
                // call whatever changed holds.
                val colors = ExposedDropdownMenuDefaults.b(MaterialTheme.a(composer).i(), composer)
                composer.M(1849434622)
                var onValueChange = composer.y()
                val empty = Composer.Companion.a
                // NoOpStringHandler is stored once, when the slot reads as empty, and is not keyed
                // on anything.
                if (onValueChange === empty) {
                    onValueChange = NoOpStringHandler
                    composer.r(onValueChange)
                }
                val valueHandler = onValueChange as Function1<*, *>
                composer.G()
                val label = UiModeComposables.label
                val expanded = stateHolder as MutableState<*>
                val trailingIcon = ComposableLambdaKt.c(-1687195401, TrailingIconContent(expanded, 2), composer)
                TextFieldKt.b(
                    values as String, valueHandler, null, false, true, null, label, null, null, trailingIcon, false,
                    null, null, null, false, 0, 0, null, null, colors, composer, 806903856, 0, 523692,
                )
                // A value that is null or not a Boolean fails this cast.
                val isExpanded = expanded.value as Boolean
                composer.M(5004770)
                var onDismiss = composer.y()
                // FlagSetter(expanded, 0) is built once and not keyed, so later passes with a
                // different expanded state keep the first one.
                if (onDismiss === empty) {
                    onDismiss = FlagSetter(expanded, 0)
                    composer.r(onDismiss)
                }
                val dismissHandler = onDismiss as Function0<*>
                composer.G()
                // Bits 1-3 of changed move to bits 16-18 and 0x6030 is added: changed 2 gives
                // 0x10000, then 0x16030.
                scope.a(
                    isExpanded, dismissHandler, null, null,
                    ComposableLambdaKt.c(-1535804273, DropdownMenuContent(0, callback as Function1<*, *>, expanded), composer),
                    composer,
                    ((changed shl 15) and 0x70000) or 0x6030,
                )
            }
            // Dropdown menu with three sort items
            else -> {
                a as ColumnScope
                val composer = b as Composer
                val changed = (c as Number).toInt()
                if ((changed and 0x11) == 16 && composer.i()) {
                    composer.E()
                } else {
                    // Each of the three BrandSortActions (indices 0, 1, 2) is keyed on text alone,
                    // so a change to expanded or selection with the same text reuses the stored
                    // action.
                    composer.M(-1746271574)
                    val text = values as String
                    val firstChanged = composer.L(text)
                    var firstClick = composer.y()
                    val empty = Composer.Companion.a
                    val selection = callback as MutableState<*>
                    val expanded = stateHolder as MutableState<*>
                    if (firstChanged || firstClick === empty) {
                        firstClick = BrandSortAction(text, expanded, selection, 0)
                        composer.r(firstClick)
                    }
                    val firstHandler = firstClick as Function0<*>
                    composer.G()
                    // Each of the three items passes the same flag value and differs only in its
                    // handler index and its ComposableSingletons text.
                    AndroidMenu_androidKt.b(firstHandler, null, false, null, null, ComposableSingletons.firstItemText, composer, 196608)
                    composer.M(-1746271574)
                    val secondChanged = composer.L(text)
                    var secondClick = composer.y()
                    if (secondChanged || secondClick === empty) {
                        secondClick = BrandSortAction(text, expanded, selection, 1)
                        composer.r(secondClick)
                    }
                    val secondHandler = secondClick as Function0<*>
                    composer.G()
                    AndroidMenu_androidKt.b(secondHandler, null, false, null, null, ComposableSingletons.secondItemText, composer, 196608)
                    composer.M(-1746271574)
                    val thirdChanged = composer.L(text)
                    var thirdClick = composer.y()
                    if (thirdChanged || thirdClick === empty) {
                        thirdClick = BrandSortAction(text, expanded, selection, 2)
                        composer.r(thirdClick)
                    }
                    val thirdHandler = thirdClick as Function0<*>
                    composer.G()
                    AndroidMenu_androidKt.b(thirdHandler, null, false, null, null, ComposableSingletons.thirdItemText, composer, 196608)
                }
            }
        }
        return Unit
    }
}
