/*
 * Encodes an Identifier by casting it to IdentifierImpl and passing its identifier field, with the
 * "identifier" descriptor, to the output's e method. A value of any other implementation throws
 * ClassCastException.
 */
package app.ir;

import java.io.IOException;

public final class IdentifierEncoder implements d3.d {
    public static final IdentifierEncoder INSTANCE;
    public static final d3.c_2 identifierDescriptor;

    static {
        INSTANCE = new IdentifierEncoder();
        identifierDescriptor = d3.c_2.a("identifier");
    }

    @Override
    public final void a(Object value, Object output) throws IOException {
        Identifier identifier = (Identifier) value;
        d3.e valueWriter = (d3.e) output;
        valueWriter.e(identifierDescriptor, ((IdentifierImpl) identifier).identifier);
    }
}
