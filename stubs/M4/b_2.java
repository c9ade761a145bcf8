// Stand-in for an obfuscated kotlinx.serialization.KSerializer: it has a descriptor.
package M4;

import O4.g;

public interface b_2 {
    g getDescriptor();
}
