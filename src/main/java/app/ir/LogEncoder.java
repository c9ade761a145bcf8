/*
 * Encodes a LogSource by passing the content field of its LogSourceImpl, keyed by the "content"
 * descriptor, to the output's e method. It does this through the single shared INSTANCE.
 */
package app.ir;

import java.io.IOException;

public final class LogEncoder implements d3.d {
    public static final LogEncoder INSTANCE;
    public static final d3.c_2 contentDescriptor;

    static {
        INSTANCE = new LogEncoder();
        contentDescriptor = d3.c_2.a("content");
    }

    @Override
    public final void a(Object value, Object output) throws IOException {
        LogSource logSource = (LogSource) value;
        d3.e valueWriter = (d3.e) output;
        valueWriter.e(contentDescriptor, ((LogSourceImpl) logSource).content);
    }
}
