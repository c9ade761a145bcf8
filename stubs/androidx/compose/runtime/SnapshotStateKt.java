// Stand-in for Compose's SnapshotStateKt as called from compiled-form code: `g` = mutableStateOf
// with structural equality.
package androidx.compose.runtime;

public final class SnapshotStateKt {
    private SnapshotStateKt() {}

    public static MutableState g(Object value) {
        return RememberKt.mutableStateOf(value, RememberKt.structuralEqualityPolicy());
    }
}
