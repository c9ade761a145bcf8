package ui.remote

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.bluetooth.DeviceConnection
import app.model.promo.ScanResult as RemoteItem
import app.model4.RemoteItem as IrRemoteEntity
import app.ui.screens.ListIndexLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Lambda implementation for remote list builder.
 *
 * This class builds the lazy list of remote items and binds each item
 * to a [RemoteListItemContent2].
 *
 * ## Parameters
 * @param remotes Remote items shown in the list
 * @param context Application context
 * @param deviceViewModel Device connection view model
 * @param isConnected Bluetooth state flag
 * @param onEnableBluetooth Lambda to enable Bluetooth
 * @param onDeviceName Lambda to handle device name selection
 * @param requestPermissions Permission launcher for runtime permissions
 * @param coroutineScope Parent coroutine scope
 * @param sheetState Modal bottom sheet state
 * @param selectedRemote Currently selected remote device
 * @param selectedAction State handed to the click handler
 * @param deleteRequested Delete confirmation requested
 *
 * @see RemoteListItemContent2
 * @see RemoteClickHandler
 */
internal class RemoteListBuilder(
    val remotes: List<RemoteItem>,
    val context: Context,
    val deviceViewModel: DeviceConnection?,
    val isConnected: Boolean,
    val onEnableBluetooth: (Context) -> Unit,
    val onDeviceName: (String) -> Unit,
    val requestPermissions: ManagedActivityResultLauncher<Array<String>, *>,
    val coroutineScope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
    val selectedRemote: MutableState<IrRemoteEntity?>,
    val selectedAction: MutableState<Boolean>,
    val deleteRequested: MutableState<Boolean?>,
) : Function1<LazyListScope, Unit> {

    /**
     * Build the lazy list with one entry per remote.
     *
     * ## List Features
     * - **count**: Total number of remote items
     * - **key**: None
     * - **contentType**: Per-index content type lambda
     * - **itemContent**: Item composable implementation
     */
    override fun invoke(listScope: LazyListScope) {
        // One content object serves every row of this list; rows differ only by the index passed
        // in, so it must hold no per-row state.
        val itemContent = RemoteListItemContent2(
            remotes = remotes,
            context = context,
            deviceViewModel = deviceViewModel,
            isConnected = isConnected,
            onEnableBluetooth = onEnableBluetooth,
            onDeviceName = onDeviceName,
            requestPermissions = requestPermissions,
            coroutineScope = coroutineScope,
            sheetState = sheetState,
            selectedRemote = selectedRemote,
            selectedAction = selectedAction,
            deleteRequested = deleteRequested
        )
        // With key = null, Compose identifies items by position, so removing or reordering a
        // remote moves any state remembered in a row to whichever remote takes that index. Count
        // is remotes.size, so an empty list yields no rows and each index is valid for remotes.
        // Content type is derived per index from remotes.
        listScope.items(
            count = remotes.size,
            key = null,
            contentType = ListIndexLambda(13, remotes),
            itemContent = { index -> itemContent(this, index) }
        )
    }
}
