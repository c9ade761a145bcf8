// Stand-in for an obfuscated firebase-components CycleDetector.Dep: an interface and whether it is
// wanted as a set; equal when both match.
package K2;

public final class k_2 {
    public final Class<?> a;
    public final boolean b;

    public k_2(Class<?> anInterface, boolean set) {
        this.a = anInterface;
        this.b = set;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof k_2)) {
            return false;
        }
        k_2 other = (k_2) o;
        return other.a.equals(a) && other.b == b;
    }

    @Override
    public int hashCode() {
        return (a.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(b).hashCode();
    }
}
