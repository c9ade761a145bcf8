// Stand-in for kotlin.ResultKt under the obfuscated name the code calls: e = throwOnFailure, the
// first step of every coroutine state machine.
package g4;

public final class a_2 {
    private a_2() {
    }

    public static void e(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
