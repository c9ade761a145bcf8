/*
 * Builds EventQueue transports that share one Priority backend and TransportRuntime. Only
 * encodings in the set given at construction are accepted.
 */
package pipeline;

import app.analytics.event.Encoding;
import app.analytics.event.Transformer;
import app.analytics.event.TransportFactory;

import java.util.Set;

public final class EncodingTransportFactory implements TransportFactory {

    public final Set<Encoding> supportedEncodings;

    public final Priority backend;

    public final TransportRuntime runtime;

    public EncodingTransportFactory(Set<Encoding> supportedEncodings, Priority backend, TransportRuntime runtime) {
        this.supportedEncodings = supportedEncodings;
        this.backend = backend;
        this.runtime = runtime;
    }

    /** Returns a transport for the given encoding; rejects encodings this factory does not support. */
    @Override
    public final <T> EventQueue getTransport(
            String queueName, Encoding encoding,  Transformer<T, byte[]> transformer) {
        // Acceptance uses the set's contains, so Encoding equality decides; otherwise an
        // IllegalArgumentException lists the allowed set.
        if (supportedEncodings.contains(encoding)) {
            // Each call makes a new EventQueue, whose slots send later reads as backend, name,
            // encoding, transformer and runtime.
            return new EventQueue(backend, queueName, encoding, transformer, runtime);
        }
        throw new IllegalArgumentException(
                String.format(
                        "%s is not supported byt this factory. Supported encodings are: %s.",
                        encoding,
                        supportedEncodings));
    }
}
