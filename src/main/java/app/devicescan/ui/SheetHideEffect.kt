/*
 * Wraps the single suspending call sheetState.c() on a modal sheet state.
 */
package app.devicescan.ui

import androidx.compose.material.ModalBottomSheetState

suspend fun SheetHideEffect(sheetState: ModalBottomSheetState) {
    sheetState.c()
}
