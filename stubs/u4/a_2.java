// Stand-in for kotlin.comparisons.ComparisonsKt under the obfuscated name the code calls:
// T = compareBy(vararg selectors), U = compareValues(a, b).
package u4;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    @SafeVarargs
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <E> Comparator<E> T(Function1<? super E, ?>... selectors) {
        return ComparisonsKt.compareBy((Function1[]) selectors);
    }

    public static <E extends Comparable<?>> int U(E a, E b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
