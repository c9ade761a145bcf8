/*
 * Encodes a RolloutAssignment as four named fields read from RolloutAssignmentImpl. The
 * descriptors and INSTANCE are built once when the class loads and are reused on every call.
 */
package app.ir;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements d3.d {
    public static final RolloutAssignmentEncoder INSTANCE;
    public static final d3.c_2 rolloutVariantDescriptor;
    public static final d3.c_2 parameterKeyDescriptor;
    public static final d3.c_2 parameterValueDescriptor;
    public static final d3.c_2 templateVersionDescriptor;

    static {
        INSTANCE = new RolloutAssignmentEncoder();
        rolloutVariantDescriptor = d3.c_2.a("rolloutVariant");
        parameterKeyDescriptor = d3.c_2.a("parameterKey");
        parameterValueDescriptor = d3.c_2.a("parameterValue");
        templateVersionDescriptor = d3.c_2.a("templateVersion");
    }

    @Override
    public final void a(Object value, Object output) throws IOException {
        RolloutAssignment rolloutAssignment = (RolloutAssignment) value;
        d3.e valueWriter = (d3.e) output;
        // Any other RolloutAssignment implementation fails this cast.
        RolloutAssignmentImpl assignmentImpl = (RolloutAssignmentImpl) rolloutAssignment;
        // rolloutVariant, parameterKey and parameterValue go through e, and templateVersion goes
        // through b. The fields reach the output in the order of these calls.
        valueWriter.e(rolloutVariantDescriptor, assignmentImpl.rolloutVariant);
        valueWriter.e(parameterKeyDescriptor, assignmentImpl.parameterKey);
        valueWriter.e(parameterValueDescriptor, assignmentImpl.parameterValue);
        valueWriter.b(templateVersionDescriptor, assignmentImpl.templateVersion);
    }
}
