/*
 * Builds the remote list inside a LazyColumn. Each invoke adds a sticky header from
 * StickyHeaderContent, then either one item per user remote or a single empty-state item. The
 * class only wires things together. The per-row UI comes from RemoteListItemContent, which
 * receives the same MutableState objects, permission launcher, sheet state and callbacks that this
 * class holds.
 */
package app.bluetooth.ui

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import app.bluetooth.DeviceConnection
import app.function.OneArgFunction
import app.model4.RemoteItem
import app.ui.UserRemoteState
import app.ui.screens.ListIndexLambda
import kotlinx.coroutines.CoroutineScope

// LazyColumn content: a sticky header, then the user's remotes or the empty-list item.
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
class RemoteListContent(
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val sheetState: ModalBottomSheetState,
    private val remotesState: State<UserRemoteState>,
    private val selectionState: MutableState<Boolean>,
    private val pendingState: MutableState<RemoteItem?>,
    private val connectedState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val dialogState: MutableState<Boolean>,
    private val emptyState: MutableState<Boolean>,
    private val navController: NavController,
    private val deviceInfo: DeviceConnection,
    private val onBluetoothReady: OneArgFunction,
    private val onRemoteSelected: OneArgFunction,
    private val isBluetoothAllowed: Boolean
) : OneArgFunction {

    /**
     * The argument must be a LazyListScope. The header and item builders are created again on
     * every call.
     */
    override fun invoke(o: Any?): Any? {
        val scope = o as LazyListScope
        val headerContent = StickyHeaderContent(context, navController, deviceInfo, launcher, selectionState)
        scope.stickyHeader { headerContent(this) }
        val userRemotes = remotesState.value.userRemotesList
        // A null list adds only the header and no empty-state item. An empty list adds the
        // emptyState item instead of rows.
        if (userRemotes != null) {
            if (userRemotes.isNotEmpty()) {
                val size = userRemotes.size
                // Supplies a contentType for each index from the list. The list is read once here,
                // so the rows reflect remotesState as of this call.
                val contentType = ListIndexLambda(5, userRemotes)
                val itemContent = RemoteListItemContent(
                    userRemotes,
                    context,
                    deviceInfo,
                    isBluetoothAllowed,
                    onBluetoothReady,
                    onRemoteSelected,
                    launcher,
                    coroutineScope,
                    sheetState,
                    pendingState,
                    connectedState,
                    errorState,
                    selectionState,
                    dialogState
                )
                // With no key, items are identified by position, so inserting or removing a remote
                // shifts the identity of every row after it.
                scope.items(count = size, key = null, contentType = contentType) { index ->
                    itemContent(this, index, currentComposer, 0)
                }
            } else {
                val emptyContent = ComposeLambda(emptyState)
                scope.item { emptyContent(this, currentComposer, 0) }
            }
        }
        return Unit
    }
}
