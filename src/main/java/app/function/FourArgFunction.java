package app.function;

/**
 * Function taking four arguments; invoke returns its result as an Object.
 */
public interface FourArgFunction extends g4.e {
    Object invoke(Object p0, Object p1, Object p2, Object p3);
}
