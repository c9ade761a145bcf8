// Stand-in for an obfuscated kotlin.jvm.internal.TypeReference (a KType): a = the classifier,
// b = the type arguments, c = the flags (bit 0: marked nullable).
package kotlin.jvm.internal;

import java.util.List;

import y4.o_2;
import y4.q_2;

public final class F_2 implements o_2 {
    public final g a;
    public final List<q_2> b;
    public final int c;

    public F_2(g classifier, List<q_2> arguments, int flags) {
        this.a = classifier;
        this.b = arguments;
        this.c = flags;
    }
}
