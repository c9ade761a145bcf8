// Stand-in for Dagger's single-check provider: it asks its delegate once and keeps the value.
package app.serial.sink;

public final class SingleProvider implements ValueSink {
    private ValueSink delegate;
    private Object instance;

    private SingleProvider(ValueSink delegate) {
        this.delegate = delegate;
    }

    public static ValueSink of(ValueSink delegate) {
        if (delegate instanceof SingleProvider) {
            return delegate;
        }
        return new SingleProvider(delegate);
    }

    @Override
    public Object get() {
        if (delegate != null) {
            instance = delegate.get();
            delegate = null;
        }
        return instance;
    }
}
