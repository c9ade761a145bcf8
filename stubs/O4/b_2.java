// Stand-in for an obfuscated kotlinx.serialization ContextDescriptor: the descriptor of a
// contextual serializer, b = the class it was captured for.
package O4;

import y4.c_2;

public final class b_2 implements g {
    public final g a;
    public final c_2 b;

    public b_2(g original, c_2 kClass) {
        this.a = original;
        this.b = kClass;
    }

    @Override
    public boolean b() {
        return a.b();
    }
}
