package app.function;

/**
 * Function taking three arguments; invoke returns its result as an Object.
 */
public interface ThreeArgFunction extends g4.e {
    Object invoke(Object p0, Object p1, Object p2);
}
