/*
 * Re-declares Kotlin's Function2 invoke with two Object parameters, returning Object.
 */
package app.function;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object invoke(Object p0, Object p1);
}
