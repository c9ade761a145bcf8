package ui.remote

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.bluetooth.DeviceConnection
import app.model.promo.ScanResult as RemoteItem
import app.model4.RemoteItem as IrRemoteEntity
import app.bluetooth.ui.DeleteActionHandler
import app.bluetooth.ui.MenuActionHandler
import kotlinx.coroutines.CoroutineScope
import remote.ui.RemoteItemRow

/**
 * Lambda implementation for remote list item content.
 *
 * This class binds a remote list item to its row UI together with the
 * click, menu and delete handlers.
 *
 * ## Interactions
 * - **Click**: RemoteClickHandler opens or connects the remote
 * - **Menu**: MenuActionHandler with the coroutine scope and sheet state
 * - **Delete**: DeleteActionHandler with the delete request state
 *
 * ## Parameters
 * @param remotes Remote items of the list
 * @param context Application context
 * @param deviceViewModel Device connection view model
 * @param isConnected Bluetooth state flag
 * @param onEnableBluetooth Lambda to enable Bluetooth
 * @param onDeviceName Lambda to handle device name selection
 * @param requestPermissions Permission launcher for Bluetooth
 * @param coroutineScope Parent coroutine scope
 * @param sheetState Modal bottom sheet state
 * @param selectedRemote Currently selected device
 * @param selectedAction State handed to the click handler
 * @param deleteRequested Delete confirmation flag
 *
 * @see RemoteClickHandler
 * @see MenuActionHandler
 * @see DeleteActionHandler
 */
internal class RemoteListItemContent2(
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
) {

    /**
     * Render a single remote list item with interactive handlers.
     *
     * ## Process
     * 1. Get remote at index from the list
     * 2. Remember click handler with its dependencies
     * 3. Remember menu handler keyed on scope and sheet state
     * 4. Remember delete handler once
     * 5. Pass all to RemoteItemRow for UI rendering
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException if index is outside remotes; the builder's count of
        // remotes.size keeps it in range.
        val remote = remotes[index]

        // selectedRemote and selectedAction are not keys, so new state objects alone keep the
        // earlier handler and the states it captured.
        val clickHandler = remember(
            context,
            deviceViewModel,
            isConnected,
            onEnableBluetooth,
            onDeviceName,
            requestPermissions
        ) {
            RemoteClickHandler(
                selectedRemote = selectedRemote,
                context = context,
                deviceViewModel = deviceViewModel,
                isConnected = isConnected,
                onEnableBluetooth = onEnableBluetooth,
                onDeviceName = onDeviceName,
                requestPermissions = requestPermissions,
                isConnecting = selectedAction
            )
        }
        // Rebuilt only when the scope or sheet state changes; a new selectedRemote alone keeps the
        // old handler.
        val menuHandler = remember(coroutineScope, sheetState) {
            MenuActionHandler(selectedRemote, coroutineScope, sheetState, 3)
        }
        // Without keys the handler is created once while this row stays in composition, holding
        // the first selectedRemote and deleteRequested states it saw.
        val deleteHandler = remember {
            DeleteActionHandler(3, selectedRemote, deleteRequested)
        }

        // The row hands out its ScanResult; the handlers take the remote inside it.
        RemoteItemRow(
            remote,
            { clickHandler(it.remote) },
            { menuHandler(it.remote) },
            { deleteHandler(it.remote) }
        )
    }
}
