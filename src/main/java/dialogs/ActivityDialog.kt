package dialogs

import android.app.Activity
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.dialog.ExitAppDialog

/**
 * The dialog the main screen shows on Back: ExitAppDialog's ad box, question, cancel and ok.
 */
object ActivityDialog {

    /** Cancel and outside taps run [onDismiss]; ok closes the dialog and runs [onConfirm]. */
    @Composable
    fun Show(activity: Activity, onDismiss: () -> Unit, onConfirm: () -> Unit) {
        val onCancel: (Any?) -> Any? = { onDismiss() }
        val onOk: () -> Any? = { onConfirm() }
        Dialog(onDismissRequest = onDismiss) {
            Surface(shape = RoundedCornerShape(15.dp)) {
                ExitAppDialog(!MaterialTheme.colors.isLight, activity, activity, onCancel, onOk)(currentComposer, 0)
            }
        }
    }
}
