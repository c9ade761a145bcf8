/*
 * A Material alert with one text field for the new name; the caller keeps the visibility flag, and
 * every way out of the dialog ends by setting it false through setShowDialog.
 */
package app.ui.dialog

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.calverel.universal.remote.control.R

/**
 * Asks for a new remote name. Save runs onConfirm, Cancel runs onCancel, and either one closes the
 * dialog through setShowDialog(false).
 */
@Composable
fun RemoteNameDialog(
    setShowDialog: (Boolean) -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // The typed text, kept across recompositions; it starts empty each time the dialog enters
    // composition, so no earlier entry is carried over.
    val name = remember { mutableStateOf("") }
    // A tap outside or a back press closes the dialog without running onCancel.
    AlertDialog(
        onDismissRequest = { setShowDialog(false) },
        title = { Text(text = stringResource(R.string.rename_remote)) },
        text = { TextField(value = name.value, onValueChange = { name.value = it }) },
        confirmButton = {
            TextButton(onClick = {
                onConfirm()
                setShowDialog(false)
            }) { Text(text = stringResource(R.string.save)) }
        },
        dismissButton = {
            TextButton(onClick = {
                onCancel()
                setShowDialog(false)
            }) { Text(text = stringResource(R.string.cancel)) }
        },
    )
}
