// Stand-in for an obfuscated Kotlin standard-library lambda group; kind 1 is the fold step of
// CoroutineContext.plus (add one element to the context built so far), handed on to the real plus.
package k4;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class b_2 implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public CoroutineContext invoke(CoroutineContext acc, CoroutineContext.Element element) {
        return acc.plus(element);
    }
}
