/*
 * Re-declares Kotlin's Function6 invoke with six Object parameters and an Object result.
 */
package app.function;

public interface SixArgFunction extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5);
}
