/*
 * Composes one entry of the remote list for the given index, building three callbacks and passing
 * them with the RemoteItem at that index to RemoteListItem. The tap callback is rebuilt only when
 * the composer reports a change in context, appState, isEditing, onOpenMenu, onDelete or launcher;
 * the menu callback only on a change in scope or sheetState; the delete callback is built once.
 * Menu and delete handlers both use kind 0, so their events name HomeScreen.
 */
package app.bluetooth.ui

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ads.nativead.ComposeHelpers
import app.bluetooth.DeviceConnection
import app.model4.RemoteItem
import app.remote.home.RemoteItem as RemoteListItem
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

/**
 * Content of one entry in the remote list, with remembered tap, menu and delete handlers.
 */
@Suppress("UNCHECKED_CAST")
class RemoteListItemContent(
    val items: List<RemoteItem>,
    val context: Context,
    val appState: DeviceConnection,
    val isEditing: Boolean,
    val onOpenMenu: (Any?) -> Any?,
    val onDelete: (Any?) -> Any?,
    val launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
    val selectedRemote: MutableState<RemoteItem?>,
    val menuVisible: MutableState<Boolean>,
    val pendingRemote: MutableState<Boolean>,
    val showSheet: MutableState<Boolean>,
    val deleteConfirmed: MutableState<Boolean>,
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {

        val `$this$items` = p1 as LazyItemScope
        val index = p2 as Int
        val `$composer` = p3 as Composer
        var `$dirty` = p4 as Int
        // The 6 bits are filled only when p4 left them clear: 4 if L on the item scope is true,
        // else 2; the 48 bits are filled the same way from d(index) with 32 or 16.
        if ((`$dirty` and 6) == 0) {
            `$dirty` = `$dirty` or if (`$composer`.L(`$this$items`)) {
                4
            } else {
                2
            }
        }
        if ((`$dirty` and 48) == 0) {
            `$dirty` = `$dirty` or if (`$composer`.d(
                    index
                )
            ) {
                32
            } else {
                16
            }
        }
        // Worked: p4 = 0 with L and d both false gives 18, and 18 and 147 = 18, so the body runs;
        // p4 = 128 gives 146, so only i() decides; p4 = 128 with L true gives 148, masked to 144,
        // so the body runs.
        if ((`$dirty` and 147) == 146 && `$composer`.i()) {
            `$composer`.E()
        } else {
            // An index outside items throws IndexOutOfBoundsException; no bounds check is made
            // here.
            val remote = items[index]
            `$composer`.M(753713729)
            `$composer`.M(-1224400529)
            // Joined with the non-short-circuit or, so every A, a and L check runs on each pass
            // even after one returns true. selectedRemote, menuVisible, pendingRemote and
            // showSheet are captured but not checked, so replacing only those keeps the stored
            // handler.
            val `invalid$iv` =
                ((`$composer`.A(context) or `$composer`.A(appState)) or `$composer`.a(
                    isEditing
                )) or `$composer`.L(
                    onOpenMenu
                ) or `$composer`.L(
                    onDelete
                ) or `$composer`.A(launcher)
            val `it$iv` = `$composer`.y()
            val it = if (`invalid$iv` || `it$iv` === Composer.Companion.a) {
                val `value$iv` = RemoteActionHandler(
                    selectedRemote, context, appState, isEditing, onOpenMenu,
                    onDelete, menuVisible, launcher, pendingRemote, showSheet,
                )
                `$composer`.r(`value$iv`)
                `value$iv`
            } else {
                `it$iv`
            }
            val it_1 = it as (Any?) -> Any?

            `$composer`.G()
            `$composer`.M(-1746271574)
            // Only scope and sheetState are checked; a new selectedRemote alone does not rebuild
            // the menu handler.
            val `invalid$iv1` =
                `$composer`.A(scope) or `$composer`.A(sheetState)
            val `it$iv_1` = `$composer`.y()
            val menuValue = if (`invalid$iv1` || `it$iv_1` === Composer.Companion.a) {
                val `value$iv` = MenuActionHandler(
                    selectedRemote, scope, sheetState, 0
                )
                `$composer`.r(`value$iv`)
                `value$iv`
            } else {
                `it$iv_1`
            }
            val rememberedValue5 = menuValue as (Any?) -> Any?

            val `it$iv_2` = ComposeHelpers.cachedValue(-1633490746, `$composer`)
            val deleteValue = if (`it$iv_2` === Composer.Companion.a) {
                val `value$iv_2` = DeleteActionHandler(
                    0, selectedRemote, deleteConfirmed
                )
                `$composer`.r(`value$iv_2`)
                `value$iv_2`
            } else {
                `it$iv_2`
            }
            val rememberedValue6 = deleteValue as (Any?) -> Any?

            `$composer`.G()
            // Receives the remote, then the tap, menu and delete callbacks, in that order.
            RemoteListItem(remote, it_1, rememberedValue5, rememberedValue6, `$composer`, 24576)
            `$composer`.G()
        }
        return Unit
    }
}
