/*
 * Calls c() on the given ModalBottomSheetState inside a suspend function and returns its result.
 */
package app.remote.ui2

import androidx.compose.material.ModalBottomSheetState

suspend fun ShowSheetAction(state: ModalBottomSheetState) =
    state.c()
