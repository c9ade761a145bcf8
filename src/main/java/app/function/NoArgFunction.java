/*
 * Re-declares Kotlin's Function0 invoke, taking nothing and returning Object.
 */
package app.function;

public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
    Object invoke();
}
