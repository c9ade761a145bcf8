/*
 * Keeps a reference to itself and to the application component it was created from, and wraps a
 * new SavedStateProviderFactory in SingleProvider.of as its factory.
 */
package app.di;

import app.generated.HasGeneratedComponent;
import app.injection.ActivityBinder;
import app.injection.ComponentFactory;
import app.serial.sink.SingleProvider;
import app.serial.sink.ValueSink;

public final class ActivityComponent implements ActivityBinder, ComponentFactory, HasGeneratedComponent {
    public final ActivityComponent self;

    public ActivityComponent(AppComponent component) {
        this.self = this;
        this.appComponent = component;
        this.factory = SingleProvider.of(new SavedStateProviderFactory());
    }

    public final AppComponent appComponent;

    public final ValueSink factory;
}
