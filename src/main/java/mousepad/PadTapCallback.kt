/*
 * Handles click types coming from the gesture loop. Each type is stored in the shared holder,
 * where later move and wheel sends read it, and is sent at once with the current offsets and
 * scroll value. Kind 0 and any other kind follow identical steps.
 */
package mousepad

import app.bridge2.AppEventBridge
import input.event.ClickType
import kotlin.jvm.internal.Ref

class PadTapCallback(
    private val kind: Int,
    private val offsetX: Ref.FloatRef,
    private val offsetY: Ref.FloatRef,
    private val scroll: Ref.FloatRef,
    private val eventHolder: Ref.ObjectRef<ClickType>,
    private val sendMouseInput: (ClickType, Float, Float, Float) -> Unit
) : (ClickType) -> Unit {
    override fun invoke(arg: ClickType) {
        when (kind) {
            0 -> {
                val it = arg
                eventHolder.element = it
                sendMouseInput(it, offsetX.element, offsetY.element, scroll.element)
                // A PAD_TAP is also reported to analytics and then followed straight away by a
                // NONE send. This leaves the holder at NONE, so later moves do not repeat the tap.
                if (it == ClickType.PAD_TAP) {
                    AppEventBridge.getInstance()
                        .sendAnalytics("MousePad", "remote_BT_mouse_tap")
                    eventHolder.element = ClickType.NONE
                    sendMouseInput(ClickType.NONE, offsetX.element, offsetY.element, scroll.element)
                }
            }

            else -> {
                val it = arg
                eventHolder.element = it
                sendMouseInput(it, offsetX.element, offsetY.element, scroll.element)

                if (it == ClickType.PAD_TAP) {
                    AppEventBridge.getInstance()
                        .sendAnalytics("MousePad", "remote_BT_mouse_tap")
                    eventHolder.element = ClickType.NONE
                    sendMouseInput(ClickType.NONE, offsetX.element, offsetY.element, scroll.element)
                }
            }
        }
    }
}
