/*
 * Returns a new RetainedLifecycle on every get(); ActivityComponent wraps one instance in
 * SingleProvider.
 */
package app.di;

import app.components.RetainedLifecycle;
import app.serial.sink.ValueSink;

public final class SavedStateProviderFactory implements ValueSink {
    @Override
    public final Object get() {
        return new RetainedLifecycle();
    }
}
