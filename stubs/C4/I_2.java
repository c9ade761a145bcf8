// Stand-in for kotlinx.coroutines.Dispatchers under the obfuscated name the code reads:
// b = Dispatchers.IO, handing on to the real dispatcher.
package C4;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class I_2 {
    private I_2() {
    }

    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
