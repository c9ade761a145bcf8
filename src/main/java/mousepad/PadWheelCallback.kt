/*
 * Turns two-finger scroll amounts into wheel sends. Each call marks the shared holder as
 * MOUSE_WHEEL, stores the signed delta in the shared scroll ref and sends both with the current
 * offsets.
 */
package mousepad

import input.event.ClickType
import kotlin.jvm.internal.Ref

class PadWheelCallback(
    private val eventHolder: Ref.ObjectRef<ClickType>,
    private val wheelDelta: Ref.FloatRef,
    private val inverted: Ref.BooleanRef,
    private val sendMouseInput: (ClickType, Float, Float, Float) -> Unit,
    private val offsetX: Ref.FloatRef,
    private val offsetY: Ref.FloatRef,
    private val kind: Int
) : (Float) -> Unit {
    override fun invoke(arg: Float) {
        val delta = arg
        when (kind) {
            0 -> {
                eventHolder.element = ClickType.MOUSE_WHEEL
                // When inverted is set the sign flips, so 1.2 becomes -1.2. MOUSE_WHEEL stays in
                // the holder until the tap callback replaces it, so moves in between report it
                // too.
                wheelDelta.element = delta * if (inverted.element) -1f else 1f
                val eh = eventHolder.element
                val ox = offsetX.element
                val oy = offsetY.element
                val wd = wheelDelta.element
                sendMouseInput(eh, ox, oy, wd)
            }

            else -> {
                val it = delta
                eventHolder.element = ClickType.MOUSE_WHEEL
                wheelDelta.element = it * if (inverted.element) -1f else 1f
                sendMouseInput(eventHolder.element, offsetX.element, offsetY.element, wheelDelta.element)
            }
        }
    }
}
