package app.callbacks

import app.bluetooth.ReleasableHandle
import com.example.newuniversalremotecontrol_fas.presentation.activities.BTRemoteActivity

/**
 * The Bluetooth remote's report sender (report id, bytes), by kind: 2 sends over the HID link of
 * the BT remote activity, any other kind over the given link model (none held: the report is
 * dropped).
 */
class BiCallback(private val owner: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val id = p1 as Int
        val bytes = p2 as ByteArray
        when (kind) {
            2 -> (owner as BTRemoteActivity).handler().sendReport(id, bytes)
            else -> (owner as ReleasableHandle?)?.sendReport(id, bytes)
        }
        return Unit
    }
}
