// Stand-in for Compose's ComposablesKt: `b` = invalidApplier (the applier is never missing here).
package androidx.compose.runtime;

public final class ComposablesKt {
    private ComposablesKt() {}

    public static void b() {
        throw new IllegalStateException("Invalid applier");
    }
}
