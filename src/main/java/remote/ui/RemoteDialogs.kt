/*
 * Wraps the remote chooser in a dialog and forwards the four choice callbacks and the visibility
 * setter. Both outside dismissal and any tile tap end in setShowDialog(false).
 */
package remote.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

@Composable
fun showRemoteDialog(
    context: Context,
    setShowDialog: (Boolean) -> Unit,
    onSmartTVClicked: () -> Unit,
    onBTRemoteClicked: () -> Unit,
    onIRTVRemoteClicked: () -> Unit,
    onIRACRemoteClicked: () -> Unit,
) {
    // A back press or a tap outside the dialog arrives here.
    Dialog(onDismissRequest = { setShowDialog(false) }) {
        RemoteChooser(
            onSmartTvClicked = onSmartTVClicked,
            setShowDialog = setShowDialog,
            onBtRemoteClicked = onBTRemoteClicked,
            onIrTvRemoteClicked = onIRTVRemoteClicked,
            onIrAcRemoteClicked = onIRACRemoteClicked
        )
    }
}
