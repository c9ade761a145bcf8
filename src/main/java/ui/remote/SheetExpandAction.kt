package ui.remote

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending action that runs a state transition on the modal bottom sheet.
 *
 * ## Parameters
 * @param sheetState ModalBottomSheetState controlling sheet animation
 *
 * @see ModalBottomSheetState
 */
internal class SheetExpandAction(
    val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends the calling coroutine until c on the sheet state returns; the show and hide actions
     * make the same call.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        sheetState.c()
    }
}
