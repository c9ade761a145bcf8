package app.function;

/** Function type without a declared invoke method. */
public interface MarkerFunction3 extends kotlin.Function<Object> {
}
