/*
 * Keeps a content callback with its change bits so that NumPadDisplay can be called again once a
 * Composer is supplied. The variant is fixed at construction.
 */
package app.remote2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.OneArgFunction;
import app.function.TwoArgFunction;
import kotlin.Unit;

/**
 * Recomposition lambda for NumPadDisplay. Variant 0 redraws render and any other variant
 * redraws renderCompact, both with the stored content.
 */
public final class ContentWrapper implements TwoArgFunction {
    public final OneArgFunction content;
    public final int changed;
    public final int variant;

    public ContentWrapper(OneArgFunction content, int changed, int variant) {
        this.variant = variant;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The second argument must be a non-null Integer, or the unboxing below throws;
                // its value is not used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches pass changed with bit 0 set to RecomposeScopeImplKt.a, so 4
                // becomes 5, and hand the result on.
                NumPadDisplay.render(this.content, composer, RecomposeScopeImplKt.a(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                NumPadDisplay.renderCompact(this.content, composer2, RecomposeScopeImplKt.a(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
