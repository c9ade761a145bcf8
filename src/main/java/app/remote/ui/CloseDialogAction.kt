package app.remote.ui

import app.bridge2.AppEventBridge

/**
 * The report dialog's close icon: logs the close with the same priority as the submit events
 * (brand, else the category alone when there is no model, else the test remote) and closes the
 * dialog.
 */
class CloseDialogAction(
    private val brand: String,
    private val model: String,
    private val category: String,
    private val onClose: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (brand.isNotBlank()) {
            AppEventBridge.getInstance().sendAnalytics("Report Dialog", "${brand}_brand_help_close")
        } else if (model.isBlank()) {
            AppEventBridge.getInstance().sendAnalytics("Report Dialog", "remote_${category}_help_close")
        } else {
            AppEventBridge.getInstance().sendAnalytics("Report Dialog", "test_remote_${model}_${category}_help_close")
        }
        onClose(false)
    }
}
