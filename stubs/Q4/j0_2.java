// Stand-in for an obfuscated kotlinx.serialization SerialDescriptorForNullable: a = the descriptor
// it makes nullable.
package Q4;

import O4.g;

public final class j0_2 implements g {
    public final g a;

    public j0_2(g original) {
        this.a = original;
    }

    @Override
    public boolean b() {
        return true;
    }
}
