package app.dialog

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calverel.universal.remote.control.R

/**
 * Tells that a Bluetooth remote must be connected before it is used. OK runs onOk; a tap outside
 * closes it through setShowDialog(false).
 */
@Composable
fun InfoDialog(
    setShowDialog: (Boolean) -> Unit,
    onOk: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = { setShowDialog(false) },
        title = { Text(text = stringResource(R.string.connection)) },
        text = { Text(text = stringResource(R.string.connect_remote_first)) },
        confirmButton = {
            TextButton(onClick = onOk) { Text(text = stringResource(R.string.ok)) }
        },
    )
}
