// Stand-in for Compose's TapGestureDetectorKt as compiled-form code calls it:
// f(scope, onDoubleTap, onTap, continuation, mask) = detectTapGestures$default.
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

object TapGestureDetectorKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun f(scope: PointerInputScope, onDoubleTap: Function1<*, *>?, onTap: Function1<*, *>?, cont: Continuation<Any?>, mask: Int): Any? {
        // onDoubleTap is dropped here, though Compose detects double taps with it.
        val run: suspend () -> Unit = {
            scope.detectTapGestures(onTap = onTap?.let { t -> { o: Offset -> androidx.compose.runtime.internal.Lambdas.invoke1(t, o); Unit } })
        }
        return (run as Function1<Continuation<Any?>, Any?>).invoke(cont)
    }
}
