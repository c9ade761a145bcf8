// Stand-in for kotlinx.coroutines.flow's StateFlow factory under the renamed holder the code
// calls: mutableStateFlow(value) = MutableStateFlow(value).
package app.remote.flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FlowKt {
    private FlowKt() {
    }

    public static <T> MutableStateFlow<T> mutableStateFlow(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
