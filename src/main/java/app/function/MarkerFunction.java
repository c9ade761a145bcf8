package app.function;

/** Function type without a declared invoke method. */
public interface MarkerFunction extends kotlin.Function<Object> {
}
