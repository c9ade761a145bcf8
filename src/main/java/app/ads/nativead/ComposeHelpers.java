package app.ads.nativead;

import app.di.AppComponent;
import app.di.ProviderFactory;
import app.di2.DoubleCheck;
import app.serial.sink.ValueSink;

/**
 * Static helpers shared by the generated component and the screens.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {}

    /**
     * The component's provider of the object with the given id: built once by ProviderFactory on
     * first use, then kept.
     */
    public static ValueSink asFlow(AppComponent component, int id) {
        return (ValueSink) DoubleCheck.of(new ProviderFactory(component, id));
    }
}
