/*
 * Coroutine body that passes the ScaffoldState's drawerState.a and DrawerValue.Open to
 * AnchoredDraggableKt.e, suspending until that call returns.
 */
package app.ui.screens

import androidx.compose.material.AnchoredDraggableKt
import androidx.compose.material.DrawerValue
import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope

class DrawerOpenCoroutine(private val scaffoldState: ScaffoldState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AnchoredDraggableKt.e(scaffoldState.drawerState.a, DrawerValue.Open)
    }
}
