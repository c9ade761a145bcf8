package app.ui.dialog

import android.util.Log
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.model.promo.KeyItem
import com.calverel.universal.remote.control.R

/**
 * Helpers the compiled-form screens call (an R8-merged holder): the code a key button sends, and
 * the dialogs they show.
 */
object AbstractEncoder {
    /**
     * The code a key button sends: the one marked selected among its codes, else its first; null
     * when it has none.
     */
    @JvmStatic
    fun selectNextTransmitCode(codes: List<*>): KeyItem? =
        codes.filterIsInstance<KeyItem>().let { items -> items.firstOrNull { it.isSelected } ?: items.firstOrNull() }

    /**
     * The IR remote's "not all keys loaded" dialog: shown while the phone is offline and the remote
     * has only a few keys saved. OK or a tap outside closes it through setShowDialog(false).
     */
    @JvmStatic
    fun showDismissableDialog(setShowDialog: (Boolean) -> Any?, composer: Composer, changed: Int) {
        AlertDialog(
            onDismissRequest = { setShowDialog(false) },
            confirmButton = {
                TextButton(onClick = { setShowDialog(false) }) { Text(text = stringResource(R.string.ok)) }
            },
            title = { Text(text = stringResource(R.string.no_internet)) },
            text = { Text(text = stringResource(R.string.no_internet_remote_keys)) }
        )
    }

    /** Logs a failure with its exception under the given tag (the executors' logger). */
    @JvmStatic
    fun logErrorWithException(tag: String, message: String, e: Exception) {
        Log.e(tag, message, e)
    }
}
