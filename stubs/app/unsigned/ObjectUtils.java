// Stand-in for kotlin.Result's exceptionOrNull under the renamed holder the code calls: hands on to
// the obfuscated kotlin.Result helper (g4.n_2.a).
package app.unsigned;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return g4.n_2.a(result);
    }
}
