/*
 * For each gesture, starts a PadGestureLoop over the given sensitivity ref and callbacks. That
 * loop never returns, so the first gesture block keeps running until its coroutine is cancelled.
 */
package mousepad

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import input.event.ClickType
import kotlin.jvm.internal.Ref

class PointerHandler(
    private val sensitivity: Ref.FloatRef,
    private val onMove: (Float, Float) -> Unit,
    private val onTap: (ClickType) -> Unit,
    private val onScroll: (Float) -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            PadGestureLoop(sensitivity, onMove, onTap, onScroll).apply { loop() }
        }
    }
}
