/*
 * Holds the two clocks, the scheduler and the event store that event sending reads, and keeps one
 * process-wide component from which the runtime is obtained. initialize builds that component from
 * a Context, and getInstance asks its runtimeProvider for the runtime. newFactory turns an
 * optional EncodingConfig into an EncodingTransportFactory bound to this runtime. initialize has
 * to run before getInstance.
 */
package pipeline;

import android.content.Context;

import app.analytics.event.Encoding;
import app.analytics.event.EventPriority;
import app.clock.Clock;
import app.encoding.EncodingConfig;
import app.storage.SchedulerInitializer;
import app.storage.TransportContext;
import app.tasks.TaskRunnable;
import worker.Scheduler;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

/**
 * Application-wide runtime.
 */
public final class TransportRuntime {

    public final Clock uptimeClock;
    public final Clock monotonicClock;
    /**
     * EventQueue.send casts this to DefaultScheduler, so another Scheduler type fails there.
     */
    public final Scheduler scheduler;
    public final TransportContext eventStore;

    public TransportRuntime(
            Clock uptimeClock,
            Clock monotonicClock,
            Scheduler scheduler,
            TransportContext eventStore,
            SchedulerInitializer initializer) {
        this.uptimeClock = uptimeClock;
        this.monotonicClock = monotonicClock;
        this.scheduler = scheduler;
        this.eventStore = eventStore;
        // Each construction submits one TaskRunnable with code 1 to the initializer's executor.
        initializer.executor.execute(new TaskRunnable(initializer, 1));
    }

    /** Returns the TransportRuntime; fails if it has not been initialized. */
    public static TransportRuntime getInstance() {
        TransportRuntimeComponent instance = TransportRuntime.instance;
        if (instance != null) {
            return (TransportRuntime) instance.runtimeProvider.get();
        }
        throw new IllegalStateException("Not initialized!");
    }

    /**
     * volatile so that the unlocked null checks in initialize and getInstance see a fully built
     * component.
     */
    public static volatile TransportRuntimeComponent instance;

    /** Initializes the application-wide TransportRuntime. */
    public static void initialize(Context context) {
        // Only the first call builds the component; later calls keep it, even when given another
        // Context.
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    TransportContextBuilder contextBuilder = new TransportContextBuilder();
                    contextBuilder.context = context;
                    instance = contextBuilder.build();
                }
            }
        }
    }

    /**
     * Creates a transport factory that can send events via a specified backend.
     *
     * @param config EncodingConfig to use when creating transports
     *
     * @return EventQueue factory
     */
    public EncodingTransportFactory newFactory(EncodingConfig config) {
        // A non-null config allows every encoding in EncodingConfig.SUPPORTED_ENCODINGS; null
        // allows only proto.
        Set<Encoding> apiCombinationEncodings =
                config != null
                        ? Collections.unmodifiableSet(EncodingConfig.SUPPORTED_ENCODINGS)
                        : Collections.singleton(new Encoding("proto"));
        EventPriority defaultConfig = EventPriority.DEFAULT;
        String key = config != null ? config.key : null;
        String str = config != null ? config.value : null;

        // Bytes are made only when key or value is set, with a null value replaced by an empty
        // string. A null config leaves both null, so the Priority gets null bytes.
        byte[] bArr = str != null || key != null
                ? androidx.compose.runtime.changelist.a_2.D("1$", key, "\\", str != null ? str : "")
                        .getBytes(Charset.forName("UTF-8"))
                : null;
        // The Priority is always named "cct" and given EventPriority.DEFAULT; only the bytes vary
        // with config.
        return new EncodingTransportFactory(
                apiCombinationEncodings,
                new Priority(
                        "cct",
                        bArr,
                        defaultConfig),
                this);
    }
}
