// Stand-in for kotlin.collections.CollectionsKt under the obfuscated name the code calls:
// e0 = listOf(vararg elements).
package h4;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {
    }

    public static <E> List<E> e0(E[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
