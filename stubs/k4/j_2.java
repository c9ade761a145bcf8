// Stand-in for kotlin.coroutines.EmptyCoroutineContext under the obfuscated name the code reads:
// a = the empty context (EmptyCoroutineContext.INSTANCE).
package k4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class j_2 {
    public static final CoroutineContext a = EmptyCoroutineContext.INSTANCE;

    private j_2() {
    }
}
