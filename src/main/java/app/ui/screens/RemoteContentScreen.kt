/*
 * Shows the remote screen that matches the activity's device type, inside a Box padded by the
 * scaffold's padding. "TV" and "AC" each get their own composable, built from the same remote id,
 * pending key state and remote key. The AC screen also receives the user remote.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.remote.RemoteControlScreen
import app.remote.ui2.RemoteControlScreens
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity

@Composable
fun RemoteContentScreen(
    paddingValues: PaddingValues,
    activity: RemoteActivity
) {

    Box(modifier = Modifier.padding(paddingValues)) {
        val deviceType = activity.deviceType
        // The device type held by activity.deviceType wins. If it is null, the user remote's type
        // is used, and the result is null when both are null.
        val type = if (deviceType != null) deviceType.deviceType else activity.userRemote?.deviceType
        // Only "TV" and "AC" draw anything. Any other value, including null, leaves the padded Box
        // empty.
        when (type) {
            "TV" -> {
                RemoteControlScreens.RemoteControlRoute(
                    activity.remoteId,
                    activity.pendingState,
                    activity.remoteKey
                )
            }

            "AC" -> {
                RemoteControlScreen(
                    activity.remoteId,
                    activity.pendingState,
                    activity.remoteKey,
                    activity.userRemote
                )
            }

            else -> {
            }
        }
    }
}
