/*
 * Wraps caller content for CardKt.a: ShadowedCard computes change bits for its parameters, then
 * either calls composerImpl.E() or passes the modifier and shape through ShadowKt.a into CardKt.a,
 * with a color derived from the theme and a SurfaceLambda holding the content and
 * surfaceElevation. Afterwards it puts a CardShapeLambda on the scope from composerImpl.V(), which
 * calls ShadowedCard again with the stored arguments.
 */
package app.ui.widgets;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.CardKt;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ShadowKt;

public abstract class ShadowCard {
    public static final void ShadowedCard(RoundedCornerShape shape, Modifier modifier, float surfaceElevation, float shadowElevation, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = composer.h(938329306);
        int dirty;
        // Shape uses bits 1-2: caller bits are kept when any of mask 6 is set, otherwise
        // composerImpl.L(shape) adds 4 or 2; modifier, surfaceElevation and content use the groups
        // at 48, 384 and 24576 the same way.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.L(shape) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.L(modifier) ? 32 : 16;
        }
        // Bit value 4 of defaults marks surfaceElevation as defaulted: its group is fixed to 384
        // and the argument is replaced by 1 below.
        int defaultSurfaceElevation = defaults & 4;
        if (defaultSurfaceElevation != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.c(surfaceElevation) ? 256 : 128;
        }
        // shadowElevation is always replaced below, so its change bits are fixed
        dirty |= 3072;
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.A(content) ? 16384 : 8192;
        }
        // Mask 9363 keeps bit 0 and the low bit of each group, so skipping needs bit 0 clear and
        // each group low; e.g. shape 2, modifier 16, surfaceElevation 128, shadow 3072 and content
        // 8192 give 2+16+128+1024+8192 = 9362 after masking, while any 4, 32, 256 or 16384 forces
        // the else branch.
        if ((dirty & 9363) == 9362 && composerImpl.i()) {
            composerImpl.E();
        } else {
            if (defaultSurfaceElevation != 0) {
                surfaceElevation = 1;
            }
            // Runs only in this branch, so on the skip path the caller's shadowElevation reaches
            // CardShapeLambda unchanged, while a full pass stores 2.
            shadowElevation = 2;
            Modifier shadowModifier = ShadowKt.a(modifier, shadowElevation, shape, false, 28);
            long color = MaterialTheme.a(composerImpl).i();
            // (dirty << 3) & 112 moves the shape bits from positions 1-3 to 4-6, matching shape's
            // place as second argument, e.g. shape value 4 becomes 32; 1572864 (0x180000) is OR'd
            // in as fixed bits.
            CardKt.a(shadowModifier, shape, ColorsKt.b(color, composerImpl), ComposableLambdaKt.c(-1069987075, new SurfaceLambda(surfaceElevation, content), composerImpl), composerImpl, ((dirty << 3) & 112) | 1572864, 52);
        }
        RecomposeScopeImpl scope = composerImpl.V();
        // Only a non-null scope gets the CardShapeLambda, which receives the possibly replaced
        // elevations but the original changed and defaults.
        if (scope != null) {
            scope.d = new CardShapeLambda(shape, modifier, surfaceElevation, shadowElevation, content, changed, defaults);
        }
    }
}
