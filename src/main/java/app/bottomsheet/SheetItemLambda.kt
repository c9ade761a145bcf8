/*
 * Draws one row of a lazy list of ScanResult items, taking the item scope, row index, composer and
 * change flags as untyped arguments that are cast on entry. When the caller reports nothing
 * changed, the row is skipped. Otherwise the row's item is looked up, and a select, a menu and a
 * delete handler are fetched from or rebuilt in the composer's remember slots. The handlers go to
 * RemoteItemRow, wrapped so each receives the remote inside the ScanResult. The replace groups
 * must open and close in the same order on every pass, because remembered values are found by
 * their position in them.
 */
@file:Suppress("UNCHECKED_CAST")

package app.bottomsheet

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.bluetooth.DeviceConnection
import app.bluetooth.ui.DeleteActionHandler
import app.bluetooth.ui.MenuActionHandler
import app.bluetooth.ui.RemoteActionHandler
import app.model.promo.ScanResult
import app.model4.RemoteItem
import remote.ui.RemoteItemRow
import kotlinx.coroutines.CoroutineScope

class SheetItemLambda(
    private val items: List<ScanResult>,
    private val context: Context,
    private val options: DeviceConnection,
    private val enabled: Boolean,
    private val onSelect: (Any?) -> Unit,
    private val onDismiss: (Any?) -> Unit,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val selectedState: MutableState<*>,
    private val pendingState: MutableState<*>,
    private val pickedState: MutableState<*>,
    private val dialogState: MutableState<*>
) :
    Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(
        obj: Any?,
        obj2: Any?,
        obj3: Any?,
        obj4: Any?
    ) {
        val itemScope = obj as LazyItemScope
        val index = (obj2 as Number).toInt()
        val state = obj3 as Composer
        val changed = (obj4 as Number).toInt()
        // Record whether the scope and index changed unless the caller already did
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (state.changed(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (state.changed(index)) 32 else 16)
        }
        // Skipping needs bit 0 clear and the bits 2, 16 and 128 set. For changed = 128 with scope
        // and index unchanged, dirty = 128 or 2 or 16 = 146, so the row is skipped when the
        // composer allows it. For changed = 0 the result is 18, which always redraws.
        if ((dirty and 0x93) == 146 && state.skipping) {
            state.skipToGroupEnd()
        } else {
            // This throws if index is outside items; SheetListBuilder registers exactly items.size
            // rows, so indices stay in range while the same list is used.
            val item = items[index]
            state.startReplaceGroup(618217684)
            state.startReplaceGroup(-1224400529)
            // The non-short-circuit or makes every changed check run and record its input on each
            // pass; stopping early would skip slot reads and misalign the cached values that
            // follow.
            val selectInvalid = state.changedInstance(item) or
                state.changedInstance(context) or
                state.changedInstance(options) or
                state.changed(enabled) or
                state.changed(onSelect) or
                state.changed(onDismiss) or
                state.changedInstance(launcher)
            var onItemSelect = state.rememberedValue()
            if (selectInvalid || onItemSelect === Composer.Empty) {
                onItemSelect = RemoteActionHandler(
                    selectedState as MutableState<RemoteItem?>,
                    item,
                    context,
                    options,
                    enabled,
                    onSelect,
                    onDismiss,
                    launcher as ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
                    pendingState as MutableState<Boolean>,
                    pickedState as MutableState<Boolean>
                )
                state.updateRememberedValue(onItemSelect)
            }
            state.endReplaceGroup()
            state.startReplaceGroup(-1746271574)
            val menuInvalid = state.changedInstance(scope) or state.changedInstance(sheetState)
            var onMenu = state.rememberedValue()
            if (menuInvalid || onMenu === Composer.Empty) {
                onMenu = MenuActionHandler(
                    selectedState,
                    scope,
                    sheetState,
                    1
                )
                state.updateRememberedValue(onMenu)
            }
            state.endReplaceGroup()
            state.startReplaceGroup(-1633490746)
            var onDelete = state.rememberedValue()
            // The handler is created only on the first composition and kept afterwards, since none
            // of its inputs are checked for change.
            if (onDelete === Composer.Empty) {
                onDelete = DeleteActionHandler(
                    1,
                    selectedState,
                    dialogState
                )
                state.updateRememberedValue(onDelete)
            }
            state.endReplaceGroup()
            // The row hands out its ScanResult; the handlers take the remote inside it.
            RemoteItemRow(
                item,
                { (onItemSelect as (Any?) -> Unit)(it.remote) },
                { (onMenu as (Any?) -> Unit)(it.remote) },
                { (onDelete as (Any?) -> Unit)(it.remote) }
            )
            // This closes the group opened before the handlers, keeping the groups balanced.
            state.endReplaceGroup()
        }
    }
}
