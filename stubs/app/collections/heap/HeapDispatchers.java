// Stand-in for kotlinx.coroutines.Dispatchers under the renamed name the code reads: io is the IO
// dispatcher.
package app.collections.heap;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class HeapDispatchers {
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private HeapDispatchers() {
    }
}
