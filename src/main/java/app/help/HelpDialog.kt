package app.help

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calverel.universal.remote.control.R

/**
 * How to connect a Bluetooth remote. OK and a tap outside close it through setShowDialog(false).
 */
@Composable
fun HelpDialog(setShowDialog: (Boolean) -> Unit) {
    AlertDialog(
        onDismissRequest = { setShowDialog(false) },
        title = { Text(text = stringResource(R.string.how_to_connect)) },
        text = { Text(text = stringResource(R.string.how_to_connect_message)) },
        confirmButton = {
            TextButton(onClick = { setShowDialog(false) }) { Text(text = stringResource(R.string.ok)) }
        },
    )
}
