/*
 * Draws the pad surface for kind 0. Each invocation builds tap, move and wheel callbacks over the
 * refs from MousePadLarge and passes them, with the sensitivity ref, to PadPointerInput. The
 * callbacks share those ref objects, so a tap or wheel event changes the click type or scroll
 * value that the next move sends.
 */
package mousepad

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.e
import input.event.ClickType
import kotlin.jvm.internal.Ref

class PadContentOne(
    private val sensitivity: Ref.FloatRef,
    private val eventHolder: Ref.ObjectRef<ClickType>,
    private val sendMouseInput: (ClickType, Float, Float, Float) -> Unit,
    private val offsetX: Ref.FloatRef,
    private val offsetY: Ref.FloatRef,
    private val scroll: Ref.FloatRef,
    private val inverted: Ref.BooleanRef
) {
    @Composable
    operator fun invoke(): Unit {
        val onTap = PadTapCallback(0, offsetX, offsetY, scroll, eventHolder, sendMouseInput)
        val onMove = PadMoveCallback(0, offsetX, offsetY, scroll, eventHolder, sendMouseInput)
        // The wheel callback takes the holder and scroll ref first and the kind last, unlike the
        // tap and move callbacks.
        val onScroll =
            PadWheelCallback(eventHolder, scroll, inverted, sendMouseInput, offsetX, offsetY, 0)
        val mod = Modifier
            .e(1f)
            .background(color = Color(Color.d.toULong()), shape = RectangleShape)
        PadPointerInput(sensitivity, onTap, onMove, onScroll, mod)
    }
}
