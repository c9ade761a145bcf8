// Stand-in for kotlinx.coroutines.Dispatchers under another renamed name the code reads: IO is the
// IO dispatcher.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ScopeContexts {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    private ScopeContexts() {
    }
}
