/*
 * Makes the same state.e() call as HideSheetAction and returns its result.
 */
package app.remote.ui2

import androidx.compose.material.ModalBottomSheetState

suspend fun HideSheetAltAction(state: ModalBottomSheetState) =
    state.e()
