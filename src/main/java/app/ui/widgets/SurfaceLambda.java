/*
 * Content lambda that ShadowedCard hands to CardKt.a: when invoked it calls SurfaceKt.a with the
 * modifier from SizeKt.e(Modifier.Companion.a, 1.0f), the stored elevation and a composable lambda
 * wrapping PairingContent(content, 1).
 */
package app.ui.widgets;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import pairing.PairingContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceLambda implements Function2 {
    public final ComposableLambdaImpl content;
    /**
     * Set from ShadowedCard's surfaceElevation, so it is 1 whenever the caller's defaults had bit
     * value 4 set.
     */
    public final float elevation;

    public SurfaceLambda(float elevation, ComposableLambdaImpl content) {
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // As in the other lambdas, low bits of 2 plus a true composer.i() lead only to
        // composer.E(), and nothing is passed to SurfaceKt.a.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.E();
        } else {
            SurfaceKt.a(SizeKt.e(Modifier.Companion.a, 1.0f), null, 0L, 0L, this.elevation, ComposableLambdaKt.c(-1078766279, new PairingContent(this.content, 1), composer), composer, 1572870, 30);
        }
        return Unit.INSTANCE;
    }
}
