package app.model2;

/**
 * Value whose {@code toString()} is its {@link #describe()} text.
 */
public abstract class NamedValue extends ClearActionCallback {

    /**
     * Subclasses give their text form here, and toString() needs no override of its own.
     */
    public abstract String describe();

    @Override
    public String toString() {
        return describe();
    }
}
