// Stand-in for kotlin.collections.CollectionsKt under the renamed holder the code calls:
// listOf(vararg elements) and throwIndexOverflow() hand on to the real ones.
package app.util;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    public static <E> List<E> listOf(E[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
