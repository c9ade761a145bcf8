/*
 * Re-declares Kotlin's Function4 invoke with four Object parameters and an Object result.
 */
package app.function;

public interface FourArgFunction extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object invoke(Object p0, Object p1, Object p2, Object p3);
}
