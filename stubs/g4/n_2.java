// Stand-in for kotlin.Result under the obfuscated name the code calls: a = exceptionOrNull of a
// boxed result (the stand-in failure or the real kotlin.Result.Failure).
package g4;

public final class n_2 {
    private n_2() {
    }

    public static Throwable a(Object result) {
        if (result instanceof m_2) {
            return ((m_2) result).a;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }
}
