/*
 * Application-wide component: it keeps the PipelineModule it is given and builds one ValueSink per
 * binding through ComposeHelpers.asFlow. Every call receives this same instance plus an integer
 * id, so the id is the only thing that tells two providers apart. All fields are final and
 * assigned in the constructor. InjectingApplication reads billingProvider from here for its
 * billing client.
 */
package app.di;

import app.ads.nativead.ComposeHelpers;
import app.generated.HasGeneratedComponent;
import app.injection.ConnectionSection;
import app.injection.InjectorHost;
import app.serial.sink.ValueSink;
import pipeline.PipelineModule;

public final class AppComponent implements ConnectionSection, ComponentBinding, InjectorHost, HasGeneratedComponent {

    /**
     * Alias of this instance, assigned through a local before any provider is created.
     */
    public final AppComponent self;

    public AppComponent(PipelineModule module) {
        final AppComponent self = this;
        this.self = self;
        // The pipeline module is kept in applicationContextModule without a null check.
        this.applicationContextModule = module;
        // Providers are named after what they provide
        billingProvider = ComposeHelpers.asFlow(this, 0);
        // Creation order does not follow the ids. Each id from 0 to 24 is used exactly once and
        // must match what the field's name says it provides.
        apiServiceProvider = ComposeHelpers.asFlow(this, 2);
        // appDatabaseProvider (id 4) is created before companyDaoProvider (id 3); reordering these
        // lines changes creation order but not which id each field holds.
        appDatabaseProvider = ComposeHelpers.asFlow(this, 4);
        companyDaoProvider = ComposeHelpers.asFlow(this, 3);
        deviceTypeDaoProvider = ComposeHelpers.asFlow(this, 5);
        remoteDaoProvider = ComposeHelpers.asFlow(this, 6);
        remoteKeyDaoProvider = ComposeHelpers.asFlow(this, 7);
        // allKeysRequestProvider holds id 1 yet is created after the providers with ids 2 to 7.
        allKeysRequestProvider = ComposeHelpers.asFlow(this, 1);
        companyRepositoryProvider = ComposeHelpers.asFlow(this, 8);
        deviceTypeRepositoryProvider = ComposeHelpers.asFlow(this, 9);
        remoteRepositoryProvider = ComposeHelpers.asFlow(this, 10);
        // Ids 14 and 15 are created before 13, 12 and 11, which follow in descending order.
        bluetoothAdapterProvider = ComposeHelpers.asFlow(this, 14);
        hidSettingsProvider = ComposeHelpers.asFlow(this, 15);
        hidProfileProvider = ComposeHelpers.asFlow(this, 13);
        hidRepositoryProvider = ComposeHelpers.asFlow(this, 12);
        taskUseCaseProvider = ComposeHelpers.asFlow(this, 11);
        bluetoothInteractionsProvider = ComposeHelpers.asFlow(this, 18);
        bluetoothRepositoryProvider = ComposeHelpers.asFlow(this, 17);
        bluetoothUseCaseProvider = ComposeHelpers.asFlow(this, 16);
        remoteKeysRepositoryProvider = ComposeHelpers.asFlow(this, 19);
        roomDaoProvider = ComposeHelpers.asFlow(this, 21);
        roomRepositoryProvider = ComposeHelpers.asFlow(this, 20);
        userRoomDaoProvider = ComposeHelpers.asFlow(this, 23);
        userRemoteRepositoryProvider = ComposeHelpers.asFlow(this, 22);
        // The field declarations below follow yet another order, so neither declaration order nor
        // creation order gives a field's id; only the asFlow argument does.
        taskListUseCaseProvider = ComposeHelpers.asFlow(this, 24);
    }

    public final PipelineModule applicationContextModule;

    /**
     * InjectingApplication.onCreate calls get() on this and casts the result to BillingClient.
     */
    public final ValueSink billingProvider;
    public final ValueSink allKeysRequestProvider;
    public final ValueSink apiServiceProvider;
    public final ValueSink companyDaoProvider;
    public final ValueSink appDatabaseProvider;
    public final ValueSink deviceTypeDaoProvider;
    public final ValueSink remoteDaoProvider;
    public final ValueSink remoteKeyDaoProvider;
    public final ValueSink companyRepositoryProvider;
    public final ValueSink deviceTypeRepositoryProvider;
    public final ValueSink remoteRepositoryProvider;
    public final ValueSink taskUseCaseProvider;
    public final ValueSink hidRepositoryProvider;
    public final ValueSink hidProfileProvider;
    public final ValueSink bluetoothAdapterProvider;
    public final ValueSink hidSettingsProvider;
    public final ValueSink bluetoothUseCaseProvider;
    public final ValueSink bluetoothRepositoryProvider;
    public final ValueSink bluetoothInteractionsProvider;
    public final ValueSink remoteKeysRepositoryProvider;
    public final ValueSink roomRepositoryProvider;
    public final ValueSink roomDaoProvider;
    public final ValueSink userRemoteRepositoryProvider;
    public final ValueSink userRoomDaoProvider;
    public final ValueSink taskListUseCaseProvider;
}
