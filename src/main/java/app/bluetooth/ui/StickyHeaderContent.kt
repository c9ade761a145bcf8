/*
 * Renders the sticky header of the remote list by calling RemoteHomeScreen with two remembered
 * click handlers. One is a HeaderAction bound to selectionState; the other is a
 * BluetoothNavigateAction bound to the device, navigation controller and permission launcher.
 */
package app.bluetooth.ui

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.remote.home.RemoteHomeScreen
import app.bluetooth.DeviceConnection
import app.ui3.HeaderAction

// Lambda wrapper for stickyHeader item content in RemoteListContent.
class StickyHeaderContent(
    private val context: Context,
    private val navController: NavController,
    private val deviceInfo: DeviceConnection,
    private val launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val selectionState: MutableState<*>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Keyed only on context, so if a different selectionState is passed later, the action
        // built with the first one stays until context changes.
        val headerAction = remember(context) { HeaderAction(2, context, selectionState) }
        // Rebuilt only when the device, context, navigation controller or launcher changes.
        val connectAction = remember(deviceInfo, context, navController, launcher) {
            BluetoothNavigateAction(deviceInfo, context, navController, launcher)
        }
        RemoteHomeScreen(this.context, navController, headerAction::invoke, connectAction::invoke)
    }
}
