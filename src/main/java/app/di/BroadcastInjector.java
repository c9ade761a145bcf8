/*
 * Receiver-side injector that only holds the application component passed to it, unchanged and
 * without a null check.
 */
package app.di;

import app.generated.HasGeneratedComponent;
import app.receiver.BroadcastReceiverInjector;

public final class BroadcastInjector implements BroadcastReceiverInjector, HasGeneratedComponent {
    public BroadcastInjector(AppComponent component) {
        this.appComponent = component;
    }

    public final AppComponent appComponent;
}
