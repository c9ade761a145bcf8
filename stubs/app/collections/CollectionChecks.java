// Stand-in for kotlin.collections.CollectionsKt's contains(Iterable, element) under the renamed
// holder the code calls.
package app.collections;

import kotlin.collections.CollectionsKt;

public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static <E> boolean contains(Iterable<? extends E> elements, E element) {
        return CollectionsKt.contains(elements, element);
    }
}
