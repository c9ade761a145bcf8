/*
 * Shows the Bluetooth remote's help menu as a dialog of four text rows. Tapping a row runs that
 * row's callback and then closes the menu. A back press or an outside tap closes the menu without
 * running any callback. The private MenuEntry draws one full-width clickable row.
 */
package app.menu

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.calverel.universal.remote.control.R

/**
 * The Bluetooth remote's help menu: how to connect, connect a device, the Bluetooth settings and
 * the app settings. Each entry runs its callback and closes the menu through onDismiss(false).
 */
@Composable
fun RemoteMenuDialog(
    context: Context,
    onDismiss: (Boolean) -> Unit,
    onHelp: () -> Unit,
    onConnect: () -> Unit,
    onBluetoothSettings: () -> Unit,
    onAppSettings: () -> Unit,
) {
    Dialog(onDismissRequest = { onDismiss(false) }) {
        Surface(color = MaterialTheme.colors.surface) {
            Column(modifier = Modifier.padding(10.dp)) {
                // In each row the action runs first and onDismiss(false) second. Swapping them
                // would close the menu before the action starts.
                MenuEntry(stringResource(R.string.how_to_connect)) { onHelp(); onDismiss(false) }
                MenuEntry(stringResource(R.string.connect_device)) { onConnect(); onDismiss(false) }
                MenuEntry(stringResource(R.string.bluetooth_settings)) { onBluetoothSettings(); onDismiss(false) }
                MenuEntry(stringResource(R.string.app_settings)) { onAppSettings(); onDismiss(false) }
            }
        }
    }
}

@Composable
private fun MenuEntry(label: String, onClick: () -> Unit) {
    // The padding comes after clickable, so the 10 dp inset lies inside the touch area. The whole
    // padded row responds to taps.
    Text(
        text = label,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(10.dp),
        color = MaterialTheme.colors.onSurface,
    )
}
