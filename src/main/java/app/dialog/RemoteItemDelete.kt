package app.dialog

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * The delete button of the remote dialog: closes the dialog, then asks for the deletion, telling
 * whether the remote's file goes too (only when the checkbox is shown and checked).
 */
class RemoteItemDelete(
    private val onDismiss: (Boolean) -> Unit,
    private val onDeleteClick: (Boolean) -> Unit,
    private val checkedState: MutableState<Boolean>,
    private val context: Context,
    private val showCheckbox: Boolean,
) : () -> Unit {
    override fun invoke() {
        onDismiss(false)
        onDeleteClick(showCheckbox && checkedState.value)
    }
}
