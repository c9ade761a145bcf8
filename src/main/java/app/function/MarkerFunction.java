package app.function;

/** Function type without a declared invoke method. */
public interface MarkerFunction extends g4.e {
}
