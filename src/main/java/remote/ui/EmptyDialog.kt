package remote.ui

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calverel.universal.remote.control.R

/**
 * Tells that the Bluetooth permission is missing (the home screen shows it when the menu's
 * permission check fails). OK and a tap outside call onDismiss.
 */
@Composable
fun EmptyDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = stringResource(R.string.permission_required)) },
        text = { Text(text = stringResource(R.string.bluetooth_permission_message)) },
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.ok)) }
        },
    )
}
