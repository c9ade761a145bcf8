/*
 * Suspend function that only forwards to scaffoldState.a.b(), adding no logic.
 */
package app.ui.screens

import androidx.compose.material.ScaffoldState

suspend fun ScaffoldStateWaiter(scaffoldState: ScaffoldState) {
    scaffoldState.a.b()
}
