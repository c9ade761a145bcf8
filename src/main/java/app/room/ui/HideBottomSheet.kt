/*
 * Suspends the caller until one c call on the given sheet state returns.
 */
package app.room.ui

import androidx.compose.material.ModalBottomSheetState

suspend fun hideBottomSheet(bottomSheetState: ModalBottomSheetState) {
    bottomSheetState.c()
}
