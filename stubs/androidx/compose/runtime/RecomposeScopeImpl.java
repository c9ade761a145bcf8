// Stand-in for Compose's RecomposeScopeImpl: the scope endRestartGroup hands back. This stand-in
// always recomposes from the root, so the replay block `d` is kept but not needed.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public final class RecomposeScopeImpl {
    public Function2 d;
}
