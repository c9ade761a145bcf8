/*
 * Encodes a Platform as four named fields read from PlatformImpl. Each field is paired with a
 * descriptor that is created once in the static block.
 */
package app.ir;

import java.io.IOException;

public final class PlatformEncoder implements d3.d {
    public static final PlatformEncoder INSTANCE;
    public static final d3.c_2 platformDescriptor;
    public static final d3.c_2 versionDescriptor;
    public static final d3.c_2 buildVersionDescriptor;
    public static final d3.c_2 jailbrokenDescriptor;

    static {
        INSTANCE = new PlatformEncoder();
        platformDescriptor = d3.c_2.a("platform");
        versionDescriptor = d3.c_2.a("version");
        buildVersionDescriptor = d3.c_2.a("buildVersion");
        jailbrokenDescriptor = d3.c_2.a("jailbroken");
    }

    @Override
    public final void a(Object value, Object output) throws IOException {
        Platform platform = (Platform) value;
        d3.e valueWriter = (d3.e) output;
        PlatformImpl platformImpl = (PlatformImpl) platform;
        // Each field uses its own output method: platform goes through a, version and buildVersion
        // through e, and jailbroken through c. The call order is the order in which the fields
        // reach the output.
        valueWriter.a(platformDescriptor, platformImpl.platform);
        valueWriter.e(versionDescriptor, platformImpl.version);
        valueWriter.e(buildVersionDescriptor, platformImpl.buildVersion);
        valueWriter.c(jailbrokenDescriptor, platformImpl.jailbroken);
    }
}
