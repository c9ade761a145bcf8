package app.function;

/**
 * Function taking one argument; invoke returns its result as an Object.
 */
public interface OneArgFunction extends g4.e {
    Object invoke(Object p0);
}
