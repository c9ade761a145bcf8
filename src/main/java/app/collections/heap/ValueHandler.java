/*
 * Base for value transformers; toString shows the simple class name followed by "@" and
 * hexAddress.
 */
package app.collections.heap;

import coroutines.AsyncKt;

public abstract class ValueHandler {

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "@" + AsyncKt.hexAddress(this);
    }

    public abstract Object handle(Object value);
}
