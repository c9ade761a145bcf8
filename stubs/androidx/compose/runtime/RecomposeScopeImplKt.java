// Stand-in for Compose's RecomposeScopeImplKt (updateChangedFlags, called as `a`).
package androidx.compose.runtime;

public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {}

    /** updateChangedFlags: keeps the "forced" bit and drops the "same"/"different" hints. */
    public static int a(int flags) {
        return updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return flags & 1;
    }
}
