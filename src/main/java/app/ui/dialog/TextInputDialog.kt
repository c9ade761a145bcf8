package app.ui.dialog

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.ui5.PairingContent

/**
 * Asks for the pairing code the TV shows. OK hands the typed code to onCodeEntered; Cancel and a tap
 * outside run onDismiss. Both close the dialog through setShowDialog(false).
 */
@Composable
fun showTextInputDialog(
    setShowDialog: (Boolean) -> Any?,
    onDismiss: () -> Any?,
    onCodeEntered: (String) -> Any?,
) {
    val pairingCode = remember { mutableStateOf("") }
    Dialog(onDismissRequest = {
        onDismiss()
        setShowDialog(false)
    }) {
        Surface(shape = RoundedCornerShape(16.dp), color = MaterialTheme.colors.surface) {
            PairingContent(
                pairingCode = pairingCode,
                setShowDialog = { setShowDialog(it) },
                onConfirm = { onCodeEntered(pairingCode.value) },
                onCodeChanged = { onDismiss() }
            )
        }
    }
}
