package app.connect

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

/**
 * Shown while a Bluetooth connection is being made: a progress indicator, the message and a
 * cancel button that calls [onCancel]. Back and outside taps do not close it.
 */
@Composable
fun ConnectingDialog(title: String, message: String, cancelText: String, onCancel: () -> Any?) {
    AlertDialog(
        onDismissRequest = {},
        title = { Text(title) },
        text = {
            Row {
                CircularProgressIndicator(modifier = Modifier.size(24.dp))
                Text(message)
            }
        },
        confirmButton = {
            TextButton(onClick = { onCancel() }) { Text(cancelText) }
        },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    )
}
