/*
 * Encodes an Event as six named fields passed to the output object. The descriptors and the shared
 * INSTANCE are built once in the static block and reused on every call.
 */
package app.ir;

import java.io.IOException;

public final class EventEncoder implements d3.d {
    public static final EventEncoder INSTANCE;
    public static final d3.c_2 timestampDescriptor;
    public static final d3.c_2 typeDescriptor;
    public static final d3.c_2 appDescriptor;
    public static final d3.c_2 deviceDescriptor;
    public static final d3.c_2 logDescriptor;
    public static final d3.c_2 rolloutsDescriptor;

    static {
        INSTANCE = new EventEncoder();
        timestampDescriptor = d3.c_2.a("timestamp");
        typeDescriptor = d3.c_2.a("type");
        appDescriptor = d3.c_2.a("app");
        deviceDescriptor = d3.c_2.a("device");
        logDescriptor = d3.c_2.a("log");
        rolloutsDescriptor = d3.c_2.a("rollouts");
    }

    @Override
    public final void a(Object value, Object output) throws IOException {
        Event event = (Event) value;
        d3.e valueWriter = (d3.e) output;
        // Any Event that is not an EventImpl fails this cast with ClassCastException before any
        // field reaches the output.
        EventImpl eventImpl = (EventImpl) event;
        // Fields go out in a fixed order. Only the timestamp goes through b; the other five fields
        // go through e.
        valueWriter.b(timestampDescriptor, eventImpl.timestamp);
        valueWriter.e(typeDescriptor, eventImpl.type);
        valueWriter.e(appDescriptor, eventImpl.app);
        valueWriter.e(deviceDescriptor, eventImpl.device);
        valueWriter.e(logDescriptor, eventImpl.log);
        valueWriter.e(rolloutsDescriptor, eventImpl.rollouts);
    }
}
