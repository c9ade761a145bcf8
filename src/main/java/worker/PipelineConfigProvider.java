/*
 * A scoped provider that builds a PipelineConfig on demand from five injected sources. Each get
 * call pulls one value from every source and builds a new PipelineConfig. The constructor takes
 * its arguments in a different order than the fields it fills, so a wiring change must match the
 * parameters by position.
 */
package worker;

import pipeline.TransportRuntimeFactory;

import queue.TaskQueue;

import repository.Repository;

import codec.Codec;

import time.Clock;

import app.di2.ScopedProvider;

import inject.Provider;

import java.util.concurrent.Executor;

public final class PipelineConfigProvider implements ScopedProvider {
    public final Provider storeProvider;
    public final TransportRuntimeFactory cacheProvider;
    public final Provider codecProvider;
    public final Provider clockProvider;
    public final Provider executorProvider;

    /**
     * The writeQueue argument lands in storeProvider and the repository factory in cacheProvider.
     */
    public PipelineConfigProvider(Provider executor, Provider writeQueue, TransportRuntimeFactory repository, Provider codec, Provider clock) {
        this.storeProvider = writeQueue;
        this.cacheProvider = repository;
        this.codecProvider = codec;
        this.clockProvider = clock;
        this.executorProvider = executor;
    }

    @Override
    public final Object get() {
        // The sources are queried in the order executor, store, cache, codec, clock. If a source
        // yields an object of another type, its cast throws ClassCastException before any
        // PipelineConfig is made.
        return new PipelineConfig((Executor) this.executorProvider.get(), (TaskQueue) this.storeProvider.get(), (Repository) this.cacheProvider.get(), (Codec) this.codecProvider.get(), (Clock) this.clockProvider.get());
    }
}
