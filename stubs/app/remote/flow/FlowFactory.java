// Stand-in for kotlinx.coroutines.flow's MutableStateFlow(value) under another renamed holder the
// code calls (FlowFactory.b).
package app.remote.flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FlowFactory {
    private FlowFactory() {
    }

    public static <T> MutableStateFlow<T> b(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
