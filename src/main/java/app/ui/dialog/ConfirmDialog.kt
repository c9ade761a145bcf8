package app.ui.dialog

import android.content.Context
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

/**
 * Asks to confirm an action. Confirm runs onConfirm and Cancel runs onCancel; both, like a tap
 * outside (which counts as Cancel), then close the dialog through onDismissRequest(false).
 */
@Composable
fun ConfirmDialog(
    title: String,
    message: String,
    context: Context,
    confirmText: String,
    dismissText: String,
    onDismissRequest: (Boolean) -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = {
            onCancel()
            onDismissRequest(false)
        },
        title = { Text(text = title) },
        text = { Text(text = message) },
        confirmButton = {
            TextButton(onClick = {
                onConfirm()
                onDismissRequest(false)
            }) { Text(text = confirmText) }
        },
        dismissButton = {
            TextButton(onClick = {
                onCancel()
                onDismissRequest(false)
            }) { Text(text = dismissText) }
        },
    )
}
