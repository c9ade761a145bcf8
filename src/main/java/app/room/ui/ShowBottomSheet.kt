/*
 * Suspends the caller for one e call on the given sheet state.
 */
package app.room.ui

import androidx.compose.material.ModalBottomSheetState

suspend fun showBottomSheet(bottomSheetState: ModalBottomSheetState) {
    bottomSheetState.e()
}
