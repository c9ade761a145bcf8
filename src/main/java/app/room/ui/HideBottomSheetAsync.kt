/*
 * Passes the given sheet state to a single suspending c call.
 */
package app.room.ui

import androidx.compose.material.ModalBottomSheetState

suspend fun hideBottomSheetAsync(bottomSheetState: ModalBottomSheetState) {
    bottomSheetState.c()
}
