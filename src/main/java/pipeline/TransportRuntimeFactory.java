/*
 * Each get builds a new object from three providers whose expected concrete types depend on index.
 * No result is cached.
 */
package pipeline;

import android.content.Context;

import app.codec.Codec;
import app.config.AppConfig;
import app.device.DeviceInfo;
import app.di.ContextModule;
import app.di.Provider;
import app.di2.ScopedProvider;
import app.storage.Repository;
import app.storage.RepositoryConfig;
import app.storage.SchedulerInitializer;
import app.storage.SchedulerInitializerProvider;
import app.storage.TransportContext;
import app.storage.TransportContextProvider;
import worker.PipelineConfigProvider;
import worker.Scheduler;

/** Provides a {@link TransportRuntime} for index 0 and a {@link Repository} for any other index. */
public final class TransportRuntimeFactory  implements ScopedProvider {
    public final int index;

    /**
     * Its meaning depends on index: the scheduler source for index 0, and a ContextModule whose
     * context field is read for any other.
     */
    public final ScopedProvider instanceProvider;

    public final Provider contextProvider;

    public final ScopedProvider dependencyProvider;

    public TransportRuntimeFactory(
            ScopedProvider instanceProvider,
            Provider contextProvider,
            ScopedProvider dependencyProvider,
            int index) {
        this.index = index;
        this.instanceProvider = instanceProvider;
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override()
    public final Object get() {
        int i = index;
        switch (i) {
            case 0:
                // Index 0 needs a PipelineConfigProvider, a TransportContextProvider and a
                // SchedulerInitializerProvider, or the casts throw. new AppConfig(16) and
                // DeviceInfo(16) fill the uptime and monotonic clock slots.
                return (Object) new TransportRuntime(new AppConfig(16), new DeviceInfo(16), (Scheduler) ((PipelineConfigProvider) instanceProvider).get(), (TransportContext) ((TransportContextProvider) contextProvider).get(), (SchedulerInitializer) ((SchedulerInitializerProvider) dependencyProvider).get());
            default:
                // Any other index needs a ContextModule and a RepositoryConfigProvider.
                // contextProvider is used through its own interface, and its result is cast to
                // Codec.
                return (Object) new Repository((Context) ((ContextModule) instanceProvider).context, (Codec) contextProvider.get(), (RepositoryConfig) ((RepositoryConfigProvider) dependencyProvider).get());
        }
    }
}
