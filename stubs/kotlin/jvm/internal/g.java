// Stand-in for an obfuscated kotlin.jvm.internal.ClassReference (the KClass of a Java class).
package kotlin.jvm.internal;

import y4.c_2;

public final class g implements c_2 {
    public final Class<?> a;

    public g(Class<?> jClass) {
        this.a = jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g && ((g) other).a == a;
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
