// Stand-in for obfuscated kotlinx.serialization serializer caches (SerializersCacheKt): a and b
// hold serializers of classes without type arguments (not-null and nullable), c and d those of
// parametrized classes. Nothing registers serializers in this build, so lookups find none.
package M4;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class k_2 {
    public static final ClassCache a = new ClassCache();
    public static final ClassCache b = new ClassCache();
    public static final ParametrizedCache c = new ParametrizedCache();
    public static final ParametrizedCache d = new ParametrizedCache();

    private k_2() {
    }

    public static final class ClassCache {
        final ConcurrentHashMap<Object, b_2> serializers = new ConcurrentHashMap<>();

        /** The serializer of the class, or null. */
        public b_2 b(Object classifier) {
            return serializers.get(classifier);
        }
    }

    public static final class ParametrizedCache {
        final ConcurrentHashMap<Object, b_2> serializers = new ConcurrentHashMap<>();

        /** The serializer of the class with these type arguments, or null. */
        public Object a(Object classifier, List<?> typeArguments) {
            return serializers.get(java.util.Arrays.asList(classifier, typeArguments));
        }
    }
}
