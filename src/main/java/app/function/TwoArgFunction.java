package app.function;

/**
 * Function taking two arguments; invoke returns its result as an Object.
 */
public interface TwoArgFunction extends g4.e {
    Object invoke(Object p0, Object p1);
}
