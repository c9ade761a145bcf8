package app.remote.ui2

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending block that runs the [ModalBottomSheetState.c] transition of [sheetState].
 *
 * @param sheetState The modal bottom-sheet state to act on.
 */
@OptIn(ExperimentalMaterialApi::class)
class SheetHideCoroutine(
    private val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {

    /**
     * Implementing the suspend function type lets an instance be handed directly to launch as its
     * block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.c()
    }
}
