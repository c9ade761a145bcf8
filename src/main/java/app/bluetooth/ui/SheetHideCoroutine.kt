package app.bluetooth.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

// Coroutine lambda for ModalBottomSheet hide action.
@OptIn(ExperimentalMaterialApi::class)
class SheetHideCoroutine(
    private val sheetState: ModalBottomSheetState
) {

    /**
     * Suspends until the hide animation completes. The scope argument is not used.
     */
    suspend fun invoke(coroutineScope: CoroutineScope) {
        // hide the bottom sheet
        sheetState.hide()
    }
}
