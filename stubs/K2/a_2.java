// Stand-in for an obfuscated firebase-components factory lambda that hands out a fixed value (the
// factory of a library-version component).
package K2;

public final class a_2 {
    public final Object a;

    public a_2(Object value) {
        this.a = value;
    }
}
