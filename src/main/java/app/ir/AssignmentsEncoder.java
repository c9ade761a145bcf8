/*
 * Encodes an Assignments value. It casts the value to AssignmentsImpl and passes that object's
 * assignments list, with the "assignments" descriptor, to the output's e method. The single
 * INSTANCE is shared by all callers.
 */
package app.ir;

import java.io.IOException;
import java.util.List;

public final class AssignmentsEncoder implements d3.d {
    public static final AssignmentsEncoder INSTANCE;
    public static final d3.c_2 assignmentsDescriptor;

    static {
        INSTANCE = new AssignmentsEncoder();
        assignmentsDescriptor = d3.c_2.a("assignments");
    }

    @Override
    public final void a(Object value, Object output) throws IOException {
        Assignments assignments = (Assignments) value;
        d3.e valueWriter = (d3.e) output;
        List list = ((AssignmentsImpl) assignments).assignments;
        valueWriter.e(assignmentsDescriptor, list);
    }
}
