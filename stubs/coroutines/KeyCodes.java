// Stand-in for kotlinx.coroutines.Dispatchers under the renamed name the code uses: DEFAULT is the
// default dispatcher, MAIN the main thread's, dispatcher and background the IO dispatcher.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class KeyCodes {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
    public static final MainCoroutineDispatcher MAIN = Dispatchers.getMain();
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private KeyCodes() {
    }
}
