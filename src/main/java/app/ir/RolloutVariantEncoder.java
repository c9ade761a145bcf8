/*
 * Encodes a RolloutVariant as its rolloutId and then its variantId, after casting it to
 * RolloutVariantImpl. Each field is passed with its own descriptor to the output's e method.
 */
package app.ir;

import java.io.IOException;

public final class RolloutVariantEncoder implements d3.d {
    public static final RolloutVariantEncoder INSTANCE;
    public static final d3.c_2 rolloutIdDescriptor;
    public static final d3.c_2 variantIdDescriptor;

    static {
        // INSTANCE and both descriptors are created once when the class loads and are shared by
        // all callers.
        INSTANCE = new RolloutVariantEncoder();
        rolloutIdDescriptor = d3.c_2.a("rolloutId");
        variantIdDescriptor = d3.c_2.a("variantId");
    }

    @Override
    public final void a(Object value, Object output) throws IOException {
        RolloutVariant rolloutVariant = (RolloutVariant) value;
        d3.e valueWriter = (d3.e) output;
        RolloutVariantImpl variantImpl = (RolloutVariantImpl) rolloutVariant;
        valueWriter.e(rolloutIdDescriptor, variantImpl.rolloutId);
        valueWriter.e(variantIdDescriptor, variantImpl.variantId);
    }
}
