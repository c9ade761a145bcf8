// Stand-in for kotlin.collections.CollectionsKt under the renamed holder the code calls:
// throwIndexOverflow() hands on to the real one.
package app.util;

import kotlin.collections.CollectionsKt;

public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
