// Stand-in for kotlinx.coroutines.flow.StateFlowKt under the obfuscated name the code calls:
// b = MutableStateFlow(initial value), handing on to the real one.
package F4;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class Z {
    private Z() {
    }

    public static <T> MutableStateFlow<T> b(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
