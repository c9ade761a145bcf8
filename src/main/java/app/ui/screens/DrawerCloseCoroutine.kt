/*
 * Coroutine body bound to one ScaffoldState; invoke suspends on its drawerState.b() and returns
 * when that call does.
 */
package app.ui.screens

import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope

class DrawerCloseCoroutine(private val scaffoldState: ScaffoldState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scaffoldState.drawerState.b()
    }
}
