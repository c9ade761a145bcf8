// Stand-in for an obfuscated dependency-injection precondition helper (the check that a provider
// does not hand out null), as the code calls it.
package D2;

public final class b_2 {
    private b_2() {}

    /** Fails when a provider produced null; returns the value otherwise. */
    public static Object N(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
