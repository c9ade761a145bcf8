/*
 * Passes a byte array to the activity handler's sendReport, picking its first argument by kind,
 * and returns Unit.
 */
package app.ui.screens

import com.example.newuniversalremotecontrol_fas.presentation.activities.BTRemoteActivity

class BtByteSender(val activity: BTRemoteActivity, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val bytes = p1 as ByteArray
        return when (kind) {
            // Kind 0 sends with 2; every other kind falls to else and sends with 1.
            0 -> {
                val block = BTRemoteActivity.requestCode
                activity.handler().sendReport(2, bytes)
                Unit
            }
            else -> {
                val requestCode = BTRemoteActivity.requestCode
                activity.handler().sendReport(1, bytes)
                Unit
            }
        }
    }
}
