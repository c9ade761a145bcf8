// Stand-in for Compose's pointer events (PointerEvent, PointerInputChange, changedToDown /
// changedToUp, obfuscated a / c): built from the plain view's MotionEvents, one change per finger.
@file:JvmName("PointerEventKt")
package androidx.compose.ui.input.pointer

import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset

class PointerInputChange(
    val position: Offset,
    val pressed: Boolean,
    val previousPosition: Offset,
    val previousPressed: Boolean,
)

class PointerEvent(val changes: List<PointerInputChange>)

fun PointerInputChange.changedToDown(): Boolean = pressed && !previousPressed
fun PointerInputChange.changedToUp(): Boolean = !pressed && previousPressed

/** changedToDown under its obfuscated name. */
fun PointerInputChange.a(): Boolean = changedToDown()

/** changedToUp under its obfuscated name. */
fun PointerInputChange.c(): Boolean = changedToUp()

/** Turns a view's MotionEvents into pointer events, remembering each finger's last position. */
internal class MotionEventConverter {
    private val down = HashMap<Int, Offset>()

    fun convert(e: MotionEvent): PointerEvent {
        val action = e.actionMasked
        val actionIndex = e.actionIndex
        val changes = ArrayList<PointerInputChange>()
        for (i in 0 until e.pointerCount) {
            val id = e.getPointerId(i)
            val position = Offset(e.getX(i), e.getY(i))
            val last = down[id]
            val lifted = action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP ||
                (action == MotionEvent.ACTION_POINTER_UP && i == actionIndex)
            changes.add(PointerInputChange(position, !lifted, last ?: position, last != null))
            if (lifted) down.remove(id) else down[id] = position
        }
        return PointerEvent(changes)
    }
}
