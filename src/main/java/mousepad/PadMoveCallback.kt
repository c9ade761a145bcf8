/*
 * Forwards each scaled move delta from the gesture loop. The delta is stored in the shared x and y
 * refs and sent with the click type and scroll value that the tap and wheel callbacks last stored.
 * Both kind branches take the same steps. Nothing here clears the scroll ref, so an earlier wheel
 * delta goes out again with each move.
 */
package mousepad

import input.event.ClickType
import kotlin.jvm.internal.Ref

class PadMoveCallback(
    private val kind: Int,
    private val xRef: Ref.FloatRef,
    private val yRef: Ref.FloatRef,
    private val scroll: Ref.FloatRef,
    private val eventHolder: Ref.ObjectRef<ClickType>,
    private val sendMouseInput: (ClickType, Float, Float, Float) -> Unit
) : (Float, Float) -> Unit {
    override fun invoke(arg1: Float, arg2: Float) {
        val x = arg1
        val y = arg2
        when (kind) {
            0 -> {
                xRef.element = x
                yRef.element = y
                sendMouseInput(eventHolder.element, xRef.element, yRef.element, scroll.element)
            }

            else -> {
                xRef.element = x
                yRef.element = y
                val clickType = eventHolder.element
                val offsetX = xRef.element
                val offsetY = yRef.element
                val scrollOffset = scroll.element
                sendMouseInput(clickType, offsetX, offsetY, scrollOffset)
            }
        }
    }
}
