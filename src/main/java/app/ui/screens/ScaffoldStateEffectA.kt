/*
 * Suspending helper that calls b on the scaffold's drawer state.
 */
package app.ui.screens

import androidx.compose.material.ScaffoldState

suspend fun ScaffoldStateEffectA(scaffoldState: ScaffoldState) {
    scaffoldState.drawerState.b()
}
