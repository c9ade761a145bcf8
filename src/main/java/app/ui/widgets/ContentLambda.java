/*
 * Stores the arguments for ContentRow.show and, when invoked with a Composer and an Integer,
 * forwards the enabled flag, the leading, trailing and action FlowCollector2 values and the
 * content lambda to it.
 */
package app.ui.widgets;

import app.remote.flow.FlowCollector2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final FlowCollector2 action;
    public final ComposableLambdaImpl content;
    public final boolean enabled;
    public final FlowCollector2 leading;
    public final FlowCollector2 trailing;

    public ContentLambda(boolean enabled, FlowCollector2 leading, FlowCollector2 trailing, FlowCollector2 action, ComposableLambdaImpl content, int flags) {
        this.enabled = enabled;
        this.leading = leading;
        this.trailing = trailing;
        this.action = action;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Passes the fixed value 24577 (1 + 8192 + 16384, bits 0, 13 and 14) through
        // RecomposeScopeImplKt.a; the second argument only has to be an Integer, as the cast above
        // throws otherwise.
        ContentRow.show(this.enabled, this.leading, this.trailing, this.action, this.content, composer, RecomposeScopeImplKt.a(24577));
        return Unit.INSTANCE;
    }
}
