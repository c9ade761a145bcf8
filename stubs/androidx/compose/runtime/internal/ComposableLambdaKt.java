// Stand-in for Compose's ComposableLambdaKt: `c` = composableLambda(composer, key, tracked, block)
// as called (key, block, composer).
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {}

    public static ComposableLambdaImpl c(int key, Object block, Composer composer) {
        return new ComposableLambdaImpl(key, true, block);
    }

    public static ComposableLambdaImpl composableLambdaInstance(int key, boolean tracked, Object block) {
        return new ComposableLambdaImpl(key, tracked, block);
    }
}
