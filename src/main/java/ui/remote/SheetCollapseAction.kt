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
internal class SheetCollapseAction(
    val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends the calling coroutine until e on the sheet state returns, unlike the other sheet
     * actions, which call c.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        sheetState.e()
    }
}
