/*
 * Re-declares Kotlin's Function1 invoke with one Object parameter, returning Object.
 */
package app.function;

public interface OneArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
    Object invoke(Object p0);
}
