// Stand-in for an obfuscated com.google.firebase.components.Component: b = the interfaces it
// provides, c = its dependencies (K2.l_2), e = its type (0 value, 1 set member), f = its factory.
// b(Class) starts a builder.
package K2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class c_2 {
    public final Set<Class<?>> b;
    public final Set<l_2> c;
    public final int e;
    public final Object f;

    c_2(Set<Class<?>> provided, Set<l_2> dependencies, int type, Object factory) {
        this.b = Collections.unmodifiableSet(provided);
        this.c = Collections.unmodifiableSet(dependencies);
        this.e = type;
        this.f = factory;
    }

    public static Builder b(Class<?> anInterface) {
        return new Builder(anInterface);
    }

    @Override
    public String toString() {
        return "Component<" + b + ">{" + e + ", deps=" + c + "}";
    }

    /** e = type, f = factory, a(dependency) adds a dependency, b() builds the component. */
    public static final class Builder {
        private final Set<Class<?>> provided = new HashSet<>();
        private final Set<l_2> dependencies = new HashSet<>();
        public int e;
        public Object f;

        Builder(Class<?> anInterface) {
            provided.add(anInterface);
        }

        public Builder a(l_2 dependency) {
            if (provided.contains(dependency.a)) {
                throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
            }
            dependencies.add(dependency);
            return this;
        }

        public c_2 b() {
            if (f == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new c_2(new HashSet<>(provided), new HashSet<>(dependencies), e, f);
        }
    }
}
