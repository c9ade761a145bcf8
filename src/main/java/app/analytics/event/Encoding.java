/*
 * Wraps a non-null encoding name as a value object whose equality, hash and text form all come
 * from that name alone, so two instances built from the same string are interchangeable as map
 * keys.
 */
package app.analytics.event;

public final class Encoding {

    public final String name;

    public Encoding(String name) {
        // Rejecting null here lets equals and hashCode dereference name without further checks.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override // java.lang.Object
    public final String toString() {
        return androidx.compose.animation.a_2.s(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
