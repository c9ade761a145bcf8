// Stand-in for lifecycle-runtime-compose's FlowExtKt as compiled-form code calls it:
// `a(stateFlow, composer, changed)` = collectAsStateWithLifecycle.
package androidx.lifecycle.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotFlowFns;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowExtKt {
    private FlowExtKt() {}

    public static State a(StateFlow flow, Composer composer, int changed) {
        return SnapshotFlowFns.collectAsState(flow, EmptyCoroutineContext.INSTANCE);
    }
}
