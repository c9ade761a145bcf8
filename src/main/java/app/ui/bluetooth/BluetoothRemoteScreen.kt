/*
 * Draws the Bluetooth remote screen as a full-size box holding one top-padded row. The row holds a
 * single remote type card, labelled from a string resource, whose action is a ScreenNavAction
 * built from the given controller.
 */
package app.ui.bluetooth

import app.devicescan.ui.ScreenNavAction
import app.remote.ui4.RemoteTypeCard
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.calverel.universal.remote.control.R

object BluetoothRemoteScreen {
    @Composable
    fun Content(paddingValues: PaddingValues = PaddingValues(), navController: NavController) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)) {
                // remember keyed on navController reuses one ScreenNavAction across recompositions
                // and builds a new one only when a different controller is passed.
                RemoteTypeCard.drawCard(stringResource(R.string.bluetooth_remote), Modifier.padding(horizontal = 16.dp), remember(navController) { ScreenNavAction(navController, 2) }) }
        }
    }
}
