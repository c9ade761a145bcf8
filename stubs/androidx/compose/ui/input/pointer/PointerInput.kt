// Stand-in for Compose's pointer input: a pointerInput block runs (until its keys change) with a
// PointerInputScope bound to the plain view. Tap detection (detectTapGestures) turns into the view's
// click / long-click listeners; awaitPointerEventScope takes the view's touch events instead.
@file:JvmName("SuspendingPointerInputFilterKt")
package androidx.compose.ui.input.pointer

import android.annotation.SuppressLint
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.viewModifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

interface PointerInputScope : Density {
    val view: View
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

interface AwaitPointerEventScope : Density {
    /** The last event awaited (no changes before the first). */
    val currentEvent: PointerEvent

    /** The next pointer event of the view (all its fingers). */
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

enum class PointerEventPass { Initial, Main, Final }

fun interface PointerInputEventHandler {
    suspend fun PointerInputScope.invoke()
}

private class ViewPointerScope(override val view: View) : PointerInputScope {
    override val density: Float = view.resources.displayMetrics.density
    override val fontScale: Float = 1f
    private var events: Channel<PointerEvent>? = null

    /** From the first await on, the view's touch events are this scope's pointer events. */
    @SuppressLint("ClickableViewAccessibility")
    private fun events(): Channel<PointerEvent> = events ?: Channel<PointerEvent>(Channel.UNLIMITED).also { ch ->
        events = ch
        val converter = MotionEventConverter()
        view.setTag(POINTER_TOUCH, this)
        view.setOnTouchListener { _, e -> ch.trySend(converter.convert(e)); true }
    }

    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R {
        val ch = events()
        val scope = object : AwaitPointerEventScope {
            override val density: Float = this@ViewPointerScope.density
            override val fontScale: Float = 1f
            override var currentEvent: PointerEvent = PointerEvent(emptyList())
            override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent = ch.receive().also { currentEvent = it }
        }
        return scope.block()
    }

    /** Gives the view's touch events back when this scope ends and no newer one took them. */
    fun release() {
        if (events != null && view.getTag(POINTER_TOUCH) === this) {
            view.setOnTouchListener(null)
            view.setTag(POINTER_TOUCH, null)
        }
    }
}

private const val POINTER_JOB = 0x7f7f0003
private const val POINTER_TOUCH = 0x7f7f0006

private class PointerRun(val keys: Array<out Any?>, val job: Job)

/** Runs [block] for the view the modifier lands on; it restarts only when [keys] change. */
fun Modifier.pointerInput(vararg keys: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = runPointerInput(keys, block)

private fun Modifier.runPointerInput(keys: Array<out Any?>, block: suspend PointerInputScope.() -> Unit): Modifier = viewModifier {
    attached.add { v ->
        val running = v.getTag(POINTER_JOB) as? PointerRun
        if (running != null && running.job.isActive && running.keys.contentEquals(keys)) return@add
        running?.job?.cancel()
        val scope = ViewPointerScope(v)
        val job = MainScope().launch(Dispatchers.Main.immediate) {
            try { scope.block() } finally { scope.release() }
        }
        v.setTag(POINTER_JOB, PointerRun(keys, job))
    }
}

fun Modifier.pointerInput(key1: Any?, block: PointerInputEventHandler): Modifier =
    runPointerInput(arrayOf(key1, block)) { with(block) { invoke() } }

fun Modifier.pointerInput(key1: Any?, key2: Any?, block: PointerInputEventHandler): Modifier =
    runPointerInput(arrayOf(key1, key2, block)) { with(block) { invoke() } }

/** pointerInput(Unit, handler) under its obfuscated name. */
fun Modifier.c(handler: PointerInputEventHandler): Modifier = pointerInput(Unit, handler)
