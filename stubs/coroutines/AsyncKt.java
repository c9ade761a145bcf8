// Stand-in for kotlinx.coroutines' builders under the renamed facade the code calls (coroutines
// AsyncKt): each member hands on to the real kotlinx.coroutines builder.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class AsyncKt {
    private AsyncKt() {
    }

    /**
     * launch with the default-argument mask of its compiled form: bit 0 leaves the context out
     * (none added), bit 1 leaves the start out (started at once).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object runBlocking(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }
}
