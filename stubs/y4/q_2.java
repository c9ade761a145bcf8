// Stand-in for an obfuscated kotlin.reflect.KTypeProjection: a = the variance, b = the type (null
// for a star projection).
package y4;

import kotlin.jvm.internal.F_2;

public final class q_2 {
    public final r_2 a;
    public final F_2 b;

    public q_2(r_2 variance, F_2 type) {
        this.a = variance;
        this.b = type;
    }
}
