// Stand-in for an obfuscated R8-merged static holder: N is the dependency-injection precondition
// (a provider does not hand out null); g0, a0 and V are kotlinx.serialization lookup helpers
// (serializers of type arguments, a built-in parametrized serializer, the nullable form); i0 builds a
// Play Billing event-log entry.
package D2;

import java.util.ArrayList;
import java.util.List;

import M4.k_2;
import O4.g;
import Q4.j0_2;
import kotlin.jvm.internal.F_2;

public final class b_2 {
    private b_2() {}

    /** Fails when a provider produced null; returns the value otherwise. */
    public static Object N(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /**
     * The serializers of the type arguments, in order; null when one has none and failures are
     * not to be skipped over.
     */
    public static List<M4.b_2> g0(Object registry, List<F_2> typeArguments, boolean continueOnFailure) {
        List<M4.b_2> serializers = new ArrayList<>(typeArguments.size());
        for (F_2 type : typeArguments) {
            M4.b_2 serializer = (type.c & 1) != 0 ? k_2.b.b(type.a) : k_2.a.b(type.a);
            if (serializer == null && !continueOnFailure) {
                return null;
            }
            serializers.add(serializer);
        }
        return serializers;
    }

    /** The built-in serializer of a parametrized class; this build has none. */
    public static M4.b_2 a0(Object classifier, List<F_2> typeArguments, List<M4.b_2> argumentSerializers) {
        return null;
    }

    /** The serializer that also accepts null. */
    public static M4.b_2 V(final M4.b_2 serializer) {
        final g descriptor = serializer.getDescriptor();
        if (descriptor.b()) {
            return serializer;
        }
        return new M4.b_2() {
            @Override
            public g getDescriptor() {
                return new j0_2(descriptor);
            }
        };
    }

    /** Play Billing's event-log entry: why (reason), what (type) and the BillingResult. */
    public static Object i0(int reason, int type, Object billingResult) {
        return new Object[] {reason, type, billingResult};
    }
}
