/*
 * Wraps a captured signal reference as a no-argument callback that launches a coroutine to
 * transmit that signal when called.
 */
package app.remote

import C4.I_2
import app.model.CommandModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class LaunchSignalAction(
    private val signalRef: Ref.ObjectRef<*>,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Kind 0 uses sendIrCommandJob and any other kind uses sendIrCommandTask, which transmit
        // in the same way.
        when (kind) {
            0 -> CoroutineScope(I_2.b).launch { sendIrCommandJob(signalRef as Ref.ObjectRef<CommandModel?>) }
            else -> CoroutineScope(I_2.b).launch { sendIrCommandTask(signalRef as Ref.ObjectRef<CommandModel?>) }
        }
    }
}
