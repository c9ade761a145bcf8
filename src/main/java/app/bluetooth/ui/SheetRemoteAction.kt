package app.bluetooth.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import app.model4.RemoteItem
import app.ui.UserRemoteViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Saves the remote the settings sheet hands back, then hides the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
class SheetRemoteAction(
    private val viewModel: UserRemoteViewModel,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val kind: Int,
) : (RemoteItem) -> Unit {
    override fun invoke(remote: RemoteItem) {
        viewModel.saveUserRemote(remote)
        scope.launch { sheetState.hide() }
    }
}
