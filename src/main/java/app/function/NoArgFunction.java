package app.function;

/**
 * Function taking no arguments; invoke returns its result as an Object.
 */
public interface NoArgFunction extends g4.e {
    Object invoke();
}
