package app.dialog

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties

/**
 * A title, a message and a confirm button, with a dismiss button when [dismissButtonText] is
 * given. Back or an outside tap calls [onDismissRequest]; an outside tap only when cancelable.
 */
@Composable
fun ConfirmationDialog(
    title: Int,
    message: Int,
    confirmButtonText: Int,
    dismissButtonText: Int? = null,
    isCancelable: Boolean = true,
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit = {}
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(stringResource(title)) },
        text = { Text(stringResource(message)) },
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(stringResource(confirmButtonText)) }
        },
        dismissButton = dismissButtonText?.let { textId ->
            { TextButton(onClick = onDismiss) { Text(stringResource(textId)) } }
        },
        properties = DialogProperties(dismissOnClickOutside = isCancelable)
    )
}
