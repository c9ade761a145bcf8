/*
 * Adapts a four-argument pointer callback (click type, x, y, pressure) to one of three receivers
 * chosen by kind. It casts each argument before use and always returns Unit.
 */
package app.ui.screens

import app.bluetooth.ReleasableHandle
import com.example.newuniversalremotecontrol_fas.presentation.activities.BTRemoteActivity
import input.event.ClickType

class PointerInputHandler(val owner: Any?, val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val clickType = p1 as ClickType
        val x = p2 as Float
        val y = p3 as Float
        val pressure = p4 as Float
        return when (kind) {
            0 -> {
                val block = BTRemoteActivity.requestCode
                (owner as BTRemoteActivity).handler().onPointer(clickType, x, y, pressure)
                Unit
            }
            // Kind 1 treats owner as another four-argument function and forwards the already-cast
            // values to it.
            1 -> {
                (owner as (Any?, Any?, Any?, Any?) -> Any?).invoke(clickType, x, y, pressure)
                Unit
            }
            else -> {
                // Any other kind takes a nullable ReleasableHandle, and a null owner turns the
                // event into a no-op.
                val receiver = owner as ReleasableHandle?
                if (receiver != null) {
                    receiver.onPointer(clickType, x, y, pressure)
                }
                Unit
            }
        }
    }
}
