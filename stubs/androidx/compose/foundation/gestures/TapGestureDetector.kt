// Stand-in for Compose's gesture detection: taps and long presses become the view's click listeners
// (the detector then waits until the pointer input is replaced); awaitEachGesture reads the touches.
@file:JvmName("TapGestureDetectorFns")
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/** A tap's press lasts until the work launched on the press has had its turn, then releases. */
interface PressGestureScope {
    suspend fun tryAwaitRelease(): Boolean { yield(); return true }
    suspend fun awaitRelease() { yield() }
}

private object NoPress : PressGestureScope

suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Unit)? = null,
    onLongPress: ((Offset) -> Unit)? = null,
    onPress: suspend PressGestureScope.(Offset) -> Unit = {},
    onTap: ((Offset) -> Unit)? = null,
): Unit {
    val v = view
    v.setOnClickListener {
        kotlinx.coroutines.MainScope().launch_(onPress)
        onTap?.invoke(Offset(v.width / 2f, v.height / 2f))
    }
    if (onLongPress != null) v.setOnLongClickListener { onLongPress(Offset(v.width / 2f, v.height / 2f)); true }
    awaitCancellation()
}

private fun kotlinx.coroutines.CoroutineScope.launch_(onPress: suspend PressGestureScope.(Offset) -> Unit) {
    launch(kotlinx.coroutines.Dispatchers.Main.immediate) { NoPress.onPress(Offset.Zero) }
}

/** Runs [block] for each gesture: after it returns, waits until every finger is up. */
suspend fun PointerInputScope.awaitEachGesture(block: suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> Unit) {
    while (kotlinx.coroutines.currentCoroutineContext().isActive) {
        awaitPointerEventScope {
            block()
            while (currentEvent.changes.any { it.pressed }) awaitPointerEvent()
        }
    }
}
