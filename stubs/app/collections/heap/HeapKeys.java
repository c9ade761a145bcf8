// Stand-in for kotlinx.coroutines.Dispatchers under the renamed name the code reads: dispatcher is
// the default dispatcher.
package app.collections.heap;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class HeapKeys {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();

    private HeapKeys() {
    }
}
