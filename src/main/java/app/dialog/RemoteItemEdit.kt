package app.dialog

/**
 * The edit button of the remote dialog: closes the dialog, then runs onEditClick.
 */
class RemoteItemEdit(
    private val onDismiss: (Boolean) -> Unit,
    private val onEditClick: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onDismiss(false)
        onEditClick()
    }
}
