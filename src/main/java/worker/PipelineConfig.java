/*
 * An immutable holder that carries an executor, task queue, repository, codec and clock together.
 * PipelineConfigProvider builds a fresh instance on each get. It implements Scheduler, which
 * declares no methods, so it adds no behaviour.
 */
package worker;

import pipeline.TransportRuntime;

import queue.TaskQueue;

import repository.Repository;

import codec.Codec;

import time.Clock;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class PipelineConfig implements Scheduler {
    /**
     * The logger is named after TransportRuntime rather than this class, so its records go to that
     * class's logger.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());
    public final TaskQueue store;
    public final Repository repository;
    public final Codec codec;
    public final Clock clock;
    public final Executor executor;

    public PipelineConfig(Executor executor, TaskQueue store, Repository repository, Codec codec, Clock clock) {
        this.executor = executor;
        this.store = store;
        this.repository = repository;
        this.codec = codec;
        this.clock = clock;
    }
}
