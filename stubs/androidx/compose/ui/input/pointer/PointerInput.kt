// Stand-in for Compose's pointer input: a pointerInput block runs in the composition's scope with a
// PointerInputScope bound to the plain view; tap detection (detectTapGestures) turns into the view's
// click / long-click listeners.
@file:JvmName("SuspendingPointerInputFilterKt")
package androidx.compose.ui.input.pointer

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.viewModifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

interface PointerInputScope : Density {
    val view: View
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R =
        kotlinx.coroutines.awaitCancellation()
}

interface AwaitPointerEventScope

enum class PointerEventPass { Initial, Main, Final }

fun interface PointerInputEventHandler {
    suspend fun PointerInputScope.invoke()
}

private class ViewPointerScope(override val view: View) : PointerInputScope {
    override val density: Float = view.resources.displayMetrics.density
    override val fontScale: Float = 1f
}

private const val POINTER_JOB = 0x7f7f0003

/** Runs [block] for the view the modifier lands on; a new run replaces the previous one. */
fun Modifier.pointerInput(vararg keys: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = viewModifier {
    attached.add { v ->
        (v.getTag(POINTER_JOB) as? Job)?.cancel()
        val job = MainScope().launch(Dispatchers.Main.immediate) { ViewPointerScope(v).block() }
        v.setTag(POINTER_JOB, job)
    }
}

fun Modifier.pointerInput(key1: Any?, block: PointerInputEventHandler): Modifier =
    pointerInput(key1) { with(block) { invoke() } }

fun Modifier.pointerInput(key1: Any?, key2: Any?, block: PointerInputEventHandler): Modifier =
    pointerInput(key1, key2) { with(block) { invoke() } }
