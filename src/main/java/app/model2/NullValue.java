package app.model2;

import app.unsigned.Access;
import app.unsigned.ResultKt;

/**
 * Singleton {@link NamedValue} whose text form is {@code "null"}.
 */
public final class NullValue extends NamedValue {

    public static final NullValue INSTANCE = new NullValue();

    static {
        // Runs once when the class loads, after INSTANCE exists, since static initializers run in
        // order.
        ResultKt.record(Access.PUBLICATION, Initializers.DEFAULT);
    }

    @Override
    public String describe() {
        return "null";
    }
}
