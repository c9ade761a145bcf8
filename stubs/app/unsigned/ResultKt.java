// Stand-in for kotlin.ResultKt under the renamed holder the code calls: throwOnFailure (also as
// e) and createFailure hand on to the real ones.
package app.unsigned;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void e(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
