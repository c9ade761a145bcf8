package app.function;

/** Function type without a declared invoke method. */
public interface MarkerFunction2 extends kotlin.Function<Object> {
}
