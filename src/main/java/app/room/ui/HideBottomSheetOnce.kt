/*
 * Suspends the caller for one c call on the given ModalBottomSheetState.
 */
package app.room.ui

import androidx.compose.material.ModalBottomSheetState

suspend fun hideBottomSheetOnce(bottomSheetState: ModalBottomSheetState) {
    bottomSheetState.c()
}
