// Stand-in for an obfuscated com.google.firebase.components.Dependency: a = the interface, b = the
// kind (0 optional, 1 required, 2 set), c = the injection (0 direct, 1 provider, 2 deferred).
// b(Class) = a required direct dependency.
package K2;

public final class l_2 {
    public final Class<?> a;
    public final int b;
    public final int c;

    public l_2(Class<?> anInterface, int type, int injection) {
        this.a = anInterface;
        this.b = type;
        this.c = injection;
    }

    public static l_2 b(Class<?> anInterface) {
        return new l_2(anInterface, 1, 0);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof l_2)) {
            return false;
        }
        l_2 other = (l_2) o;
        return a.equals(other.a) && b == other.b && c == other.c;
    }

    @Override
    public int hashCode() {
        return ((a.hashCode() ^ 1000003) * 1000003 ^ b) * 1000003 ^ c;
    }

    @Override
    public String toString() {
        return "Dependency{anInterface=" + a + ", type=" + b + ", injection=" + c + "}";
    }
}
