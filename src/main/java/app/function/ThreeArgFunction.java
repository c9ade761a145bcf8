/*
 * Re-declares Kotlin's Function3 invoke with three Object parameters, returning Object.
 */
package app.function;

public interface ThreeArgFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object invoke(Object p0, Object p1, Object p2);
}
