package app.di;

import app.ads.nativead.ComposeHelpers;
import app.generated.HasGeneratedComponent;
import app.injection.ConnectionSection;
import app.injection.InjectorHost;
import app.serial.sink.ValueSink;
import pipeline.PipelineModule;

/**
 * Application-wide holder of the pipeline module and of 25 providers with ids 0 to 24.
 */
public final class AppComponent implements ConnectionSection, ComponentBinding, InjectorHost, HasGeneratedComponent {

    public final AppComponent self;

    public AppComponent(PipelineModule module) {
        // this escapes to asFlow before the constructor ends. A provider that reads this
        // component's fields during construction sees the later ones still null.
        final AppComponent self = this;
        this.self = self;
        // The pipeline module is kept in successLog without a null check.
        this.successLog = module;
        // Providers are named after the id they are created with
        provider0 = ComposeHelpers.asFlow(this, 0);
        // Creation order does not follow the ids. Each id from 0 to 24 is used exactly once and
        // must match the number in the field's name.
        provider2 = ComposeHelpers.asFlow(this, 2);
        provider4 = ComposeHelpers.asFlow(this, 4);
        provider3 = ComposeHelpers.asFlow(this, 3);
        provider5 = ComposeHelpers.asFlow(this, 5);
        provider6 = ComposeHelpers.asFlow(this, 6);
        provider7 = ComposeHelpers.asFlow(this, 7);
        provider1 = ComposeHelpers.asFlow(this, 1);
        provider8 = ComposeHelpers.asFlow(this, 8);
        provider9 = ComposeHelpers.asFlow(this, 9);
        provider10 = ComposeHelpers.asFlow(this, 10);
        provider14 = ComposeHelpers.asFlow(this, 14);
        provider15 = ComposeHelpers.asFlow(this, 15);
        provider13 = ComposeHelpers.asFlow(this, 13);
        provider12 = ComposeHelpers.asFlow(this, 12);
        provider11 = ComposeHelpers.asFlow(this, 11);
        provider18 = ComposeHelpers.asFlow(this, 18);
        provider17 = ComposeHelpers.asFlow(this, 17);
        provider16 = ComposeHelpers.asFlow(this, 16);
        provider19 = ComposeHelpers.asFlow(this, 19);
        provider21 = ComposeHelpers.asFlow(this, 21);
        provider20 = ComposeHelpers.asFlow(this, 20);
        provider23 = ComposeHelpers.asFlow(this, 23);
        provider22 = ComposeHelpers.asFlow(this, 22);
        provider24 = ComposeHelpers.asFlow(this, 24);
    }

    /**
     * Set in the constructor before any provider is created.
     */
    public final PipelineModule successLog;

    public final ValueSink provider0;
    public final ValueSink provider1;
    public final ValueSink provider2;
    public final ValueSink provider3;
    public final ValueSink provider4;
    public final ValueSink provider5;
    public final ValueSink provider6;
    public final ValueSink provider7;
    public final ValueSink provider8;
    public final ValueSink provider9;
    public final ValueSink provider10;
    public final ValueSink provider11;
    public final ValueSink provider12;
    public final ValueSink provider13;
    public final ValueSink provider14;
    public final ValueSink provider15;
    public final ValueSink provider16;
    public final ValueSink provider17;
    public final ValueSink provider18;
    public final ValueSink provider19;
    public final ValueSink provider20;
    public final ValueSink provider21;
    public final ValueSink provider22;
    public final ValueSink provider23;
    public final ValueSink provider24;
}
