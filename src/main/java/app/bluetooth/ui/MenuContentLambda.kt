/*
 * Supplies column content for two places: the bottom sheet, where it shows EditRoomDialog, and the
 * per-remote dropdown menus, where it emits settings, delete and, for IR remotes on API 26 and up,
 * create-shortcut items. One class serves all three cases by keeping untyped values in shared
 * fields and casting them back in invoke according to kind. The constructor used and the kind
 * passed must therefore match, or a cast throws at composition time. Each click handler is built
 * once with remember and kept until its keys change, and the three-argument invoke forwards to the
 * composable one.
 */
package app.bluetooth.ui

import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.remote.home.DropdownItemContent
import app.remote.home.HomeMenuAction
import app.common.SheetStateAction
import app.function.OneArgFunction
import app.model4.RemoteItem
import app.model.promo.ScanResult
import remote.ui.EditRoomDialog
import app.remotes.data.RemoteListState
import app.ui.UserRemoteViewModel
import app.ui.screens.NavigationAction
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope

// Column-scope content for the ModalBottomSheetLayout and the remote DropdownMenus.
//
// kind values:
//   0 = ModalBottomSheetLayout content (selectedRemote, remotesState, scope, sheetState, viewModel)
//   1 = DropdownMenu content for a RemoteItem
//   2 = DropdownMenu content for a ScanResult
// For kinds 1 and 2 the properties hold: remotesState = first menu callback, scope = the item,
// sheetState = second menu callback, context = the Context.
@OptIn(ExperimentalMaterialApi::class)
class MenuContentLambda : (ColumnScope, Composer, Int) -> Unit {

    /**
     * Picks the branch in invoke. The first constructor always sets 0 and the second takes
     * whatever the caller passes. Any value other than 0 or 1 lands in the ScanResult branch.
     */
    private val kind: Int
    private val selectedRemote: MutableState<*>
    private val remotesState: Any?
    private val scope: Any?
    private val sheetState: Any?
    private val context: Any?

    constructor(
        selectedRemote: MutableState<*>,
        remotesState: State<RemoteListState>,
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        viewModel: UserRemoteViewModel
    ) : super() {
        kind = 0
        this.selectedRemote = selectedRemote
        this.remotesState = remotesState
        this.scope = scope
        this.sheetState = sheetState
        // In this form the context field holds the UserRemoteViewModel, which the kind 0 branch
        // reads back with a cast.
        this.context = viewModel
    }

    /**
     * Passing kind 0 here would make invoke cast the first callback to State and throw. Callers
     * pass 1 for a RemoteItem and any other value for a ScanResult.
     */
    constructor(
        onPrimaryAction: Function1<*, *>,
        item: Any,
        onSecondaryAction: Function1<*, *>,
        context: Context,
        selectedRemote: MutableState<*>,
        kind: Int
    ) : super() {
        this.kind = kind
        this.remotesState = onPrimaryAction
        this.scope = item
        this.sheetState = onSecondaryAction
        this.context = context
        this.selectedRemote = selectedRemote
    }

    /** The compiled-form entry a ComposableLambdaImpl calls (app/remote/home/RemoteItem.kt). */
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) = invoke(columnScope)

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        when (kind) {
            0 -> {
                // Null when nothing is selected; EditRoomDialog receives it as nullable.
                val remote = selectedRemote.value as RemoteItem?
                val remotes = ((remotesState as State<*>).value as RemoteListState).remotes
                val coroutineScope = this.scope as CoroutineScope
                val bottomSheetState = this.sheetState as ModalBottomSheetState
                // Keyed on scope and sheet state, so recompositions reuse the same dismiss action
                // until either of them changes.
                val onDismiss = remember(coroutineScope, bottomSheetState) {
                    SheetStateAction(coroutineScope, bottomSheetState, 7)
                }
                val viewModel = context as UserRemoteViewModel
                val onRemoteAction = remember(viewModel, coroutineScope, bottomSheetState) {
                    SheetRemoteAction(viewModel, coroutineScope, bottomSheetState, 0)
                }
                EditRoomDialog(remote, remotes, onDismiss = onDismiss, onSave = onRemoteAction)
            }
            1 -> {
                val onPrimaryAction = remotesState as (Any?) -> Any?
                val remote = this.scope as RemoteItem
                // Remembered per callback and remote, so a different remote in the same slot gets
                // a fresh action that carries that remote.
                val primaryAction = remember(onPrimaryAction, remote) {
                    HomeMenuAction(onPrimaryAction, remote, selectedRemote, 0)
                }
                // Menu order follows emission order: settings, then delete, then the optional
                // shortcut item.
                DropdownMenuItem(onClick = primaryAction, content = { DropdownItemContent.settingsItem(this, currentComposer, 0) })
                val onSecondaryAction = sheetState as (Any?) -> Any?
                val secondaryAction = remember(onSecondaryAction, remote) {
                    HomeMenuAction(onSecondaryAction, remote, selectedRemote, 1)
                }
                DropdownMenuItem(onClick = secondaryAction, content = { DropdownItemContent.deleteItem(this, currentComposer, 0) })
                // extra item only for IR remotes on API >= 26
                if (Build.VERSION.SDK_INT >= 26 && remote.remoteType == "IR") {
                    // Reached only when the SDK check passes and the type matches "IR" exactly,
                    // with case counting. The context field is cast back to Context here.
                    val menuContext = context as Context
                    val irAction = remember(remote, menuContext) {
                        NavigationAction(remote, menuContext, selectedRemote, 4)
                    }
                    // NavigationAction is called with no arguments inside the click lambda rather
                    // than being passed directly as onClick.
                    DropdownMenuItem(onClick = { irAction() }, content = { DropdownItemContent.createShortcutItem(this, currentComposer, 0) })
                }
            }
            else -> {
                // Covers kind 2 and every other value that is not 0 or 1, so the item field must
                // then be a ScanResult.
                val onPrimaryAction = remotesState as (Any?) -> Any?
                val result = this.scope as ScanResult
                val primaryAction = remember(onPrimaryAction, result) {
                    HomeMenuAction(onPrimaryAction, result, selectedRemote, 0)
                }
                DropdownMenuItem(onClick = primaryAction, content = { DropdownItemContent.settingsItem(this, currentComposer, 0) })
                val onSecondaryAction = sheetState as (Any?) -> Any?
                val secondaryAction = remember(onSecondaryAction, result) {
                    HomeMenuAction(onSecondaryAction, result, selectedRemote, 1)
                }
                DropdownMenuItem(onClick = secondaryAction, content = { DropdownItemContent.deleteItem(this, currentComposer, 0) })
                // extra item only for IR remotes on API >= 26
                if (Build.VERSION.SDK_INT >= 26 && result.remote.remoteType == "IR") {
                    // Here the IR check reads the type of the remote wrapped in the ScanResult,
                    // not a field of the ScanResult itself.
                    val menuContext = context as Context
                    val irAction = remember(result, menuContext) {
                        // Builds the same shortcut action as the RemoteItem branch, but from the
                        // ScanResult and with a different last argument.
                        NavigationAction(result, menuContext, selectedRemote, 6)
                    }
                    DropdownMenuItem(onClick = { irAction() }, content = { DropdownItemContent.createShortcutItem(this, currentComposer, 0) })
                }
            }
        }
    }
}
