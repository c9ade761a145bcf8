// Part of the Compose stand-in (no library class of its own): calls a lambda object with a given
// number of arguments through a plain JVM cast. Kotlin's `as FunctionN` cast checks one arity only
// and rejects objects that implement several (ComposableLambdaImpl, the app's lambda groups).
package androidx.compose.runtime.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Lambdas {
    private Lambdas() {}

    public static Object invoke1(Object f, Object a) { return ((Function1) f).invoke(a); }

    public static Object invoke2(Object f, Object a, Object b) { return ((Function2) f).invoke(a, b); }

    public static Object invoke3(Object f, Object a, Object b, Object c) { return ((Function3) f).invoke(a, b, c); }

    public static Object invoke4(Object f, Object a, Object b, Object c, Object d) {
        return ((Function4) f).invoke(a, b, c, d);
    }
}
