// Stand-in for kotlin.collections.EmptyList under the obfuscated name the code reads: a = the
// empty list (emptyList()).
package h4;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class x {
    public static final List a = CollectionsKt.emptyList();

    private x() {
    }
}
