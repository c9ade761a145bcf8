/*
 * Runs an endless pointer loop with three outcomes: one-finger drags become scaled moves, short
 * still touches become PAD_TAP, and two-finger vertical drags become scroll steps. Sensitivity is
 * read from the shared ref on every event. The top-level lastTapTime times the taps. The loop
 * never returns, so it ends only when its coroutine is cancelled.
 */
package mousepad

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.a
import androidx.compose.ui.input.pointer.c
import input.event.ClickType
import kotlin.jvm.internal.Ref

class PadGestureLoop(
    private val sensitivity: Ref.FloatRef,
    private val onMove: (Float, Float) -> Unit,
    private val onTap: (ClickType) -> Unit,
    private val onScroll: (Float) -> Unit
) {
    suspend fun AwaitPointerEventScope.loop() {
        while (true) {
            // Events with zero or more than two pointers match neither branch and are dropped.
            val changes = awaitPointerEvent(pass = PointerEventPass.Main)
            val ptrListSize = changes.changes.size
            if (ptrListSize == 1) {
                // One finger moves the cursor; a quick release without movement is a tap
                val ptr = changes.changes.first()
                val sensitivity = sensitivity.element

                // With sensitivity 1.5 and a 4 px move right, deltaX is 6. onMove runs for every
                // one-pointer event, including zero deltas.
                val deltaX = (ptr.position.x - ptr.previousPosition.x) * sensitivity
                val deltaY = (ptr.position.y - ptr.previousPosition.y) * sensitivity

                onMove(deltaX, deltaY)


                val timestamp = System.currentTimeMillis()

                if (ptr.a()) {
                    lastTapTime = timestamp
                } else if (ptr.c()) {

                    // A tap needs under 200 ms since the stored press time and no movement on this
                    // last event. Zeroing lastTapTime afterward means a later release cannot match
                    // an old press.
                    val timeDiff = timestamp - lastTapTime
                    val hasNotMoved =
                        ptr.position.x == ptr.previousPosition.x &&
                                ptr.position.y == ptr.previousPosition.y

                    if (timeDiff < 200 && hasNotMoved) {
                        onTap(ClickType.PAD_TAP)
                    }

                    lastTapTime = 0
                }
            } else if (ptrListSize == 2) {
                // Two fingers scroll by their summed vertical drag
                var dragY = 0f
                for (change in changes.changes) {
                    dragY += change.position.y - change.previousPosition.y
                }

                if (dragY == 0f) {
                    onTap(ClickType.NONE)
                } else {
                    // Fingers dragging 5 and 7 px sum to 12, which is sent as a scroll of 1.2. A
                    // zero sum sends NONE instead.
                    onScroll(dragY / 10f)
                }

                val changed = changes.changes.any { it.c() }
                if (changed) {
                    onTap(ClickType.NONE)
                }
            }
        }
    }
}
