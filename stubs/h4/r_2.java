// Stand-in for kotlin.collections.CollectionsKt under the obfuscated name the code calls:
// i0 = collectionSizeOrDefault (the size of a collection, else the default).
package h4;

import java.util.Collection;

public final class r_2 {
    private r_2() {
    }

    public static int i0(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
