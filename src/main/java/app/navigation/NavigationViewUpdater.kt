package app.navigation

import android.view.View
import androidx.navigation.NavController

/**
 * Updates a hosted container with the screen's NavController (kept in its tag), as the rooms
 * screen's host does. kind tells which host it updates.
 */
class NavigationViewUpdater(
    private val navController: NavController,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        view.tag = navController
    }
}
