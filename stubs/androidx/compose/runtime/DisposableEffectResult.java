// Stand-in for Compose's DisposableEffectResult; `a` is its dispose() under the called name.
package androidx.compose.runtime;

public interface DisposableEffectResult {
    void a();
}
