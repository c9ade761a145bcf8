package app.devicescan.ui

import androidx.compose.material.ModalBottomSheetState

/**
 * Coroutine body that runs the sheet state's suspending call.
 */
suspend fun SheetOpenCoroutine(sheetState: ModalBottomSheetState) {
    // Suspends this coroutine until the sheet state's call returns.
    sheetState.e()
}
