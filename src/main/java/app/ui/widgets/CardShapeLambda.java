/*
 * Carries the arguments of one ShadowCard.ShadowedCard call so it can be repeated: ShadowedCard
 * stores a new instance on the scope returned by composerImpl.V(), and invoking it calls
 * ShadowedCard again with the same shape, modifier, elevations, content and defaults.
 */
package app.ui.widgets;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardShapeLambda implements Function2 {
    /**
     * changed and defaultFlags are the last two arguments of the original ShadowedCard call, kept
     * exactly as the caller gave them.
     */
    public final int changed;
    public final ComposableLambdaImpl content;
    public final int defaultFlags;
    public final float elevation;
    public final Modifier modifier;
    public final RoundedCornerShape shape;
    /**
     * Receives ShadowedCard's surfaceElevation, which is already 1 when the caller's defaults had
     * bit value 4 set.
     */
    public final float borderWidth;

    public CardShapeLambda(RoundedCornerShape shape, Modifier modifier, float borderWidth, float elevation, ComposableLambdaImpl content, int changed, int defaultFlags) {
        this.shape = shape;
        this.modifier = modifier;
        this.borderWidth = borderWidth;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The cast on the previous line throws for a non-Integer second argument, whose value is
        // otherwise ignored; changed | 1 forces bit 0, so a stored 6 becomes 7 before
        // RecomposeScopeImplKt.a.
        ShadowCard.ShadowedCard(this.shape, this.modifier, this.borderWidth, this.elevation, this.content, composer, RecomposeScopeImplKt.a(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
