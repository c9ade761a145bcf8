/*
 * A composable body that wraps a RemoteScreenContent lambda inside SurfaceKt.a with a rounded
 * shape and hands on every captured value unchanged. invoke either skips the group or rebuilds the
 * shape and the inner lambda. Either way, the inner content always receives the same eight values
 * this object was built with.
 */
package ui.remote;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.function.NoArgFunction;
import app.function.OneArgFunction;
import app.ui.UserRemoteViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SurfaceContent implements Function2 {
    public final boolean enabled;
    public final NoArgFunction onClick;
    public final OneArgFunction onDismiss;
    public final int flags;
    public final UserRemoteViewModel content;
    public final State shapeState;
    public final MutableState isOpen, isBusy;



    public SurfaceContent(State shapeState, boolean enabled, NoArgFunction onClick, OneArgFunction onDismiss
            , int flags, UserRemoteViewModel content, MutableState isOpen, MutableState isBusy) {
        super();
        this.shapeState = shapeState;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.content = content;
        this.isOpen = isOpen;
        this.isBusy = isBusy;
    }


    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changed).intValue();
        // Skips only when the low two bits of the changed flags equal 2 and the composer is
        // skipping; otherwise the surface is emitted again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The Int overload of RoundedCornerShape takes a percent, so each corner is rounded by
            // 15 percent of the shape's shorter side.
            RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape(15);
            long surface = MaterialTheme.a(composer).a();
            // ComposableLambdaKt.c wraps a new RemoteScreenContent that holds the same eight
            // values, in the constructor order shapeState, enabled, onClick, onDismiss, flags,
            // content, isOpen, isBusy.
            SurfaceKt.a(null, roundedCornerShape, surface, 0L, 0.0f, ComposableLambdaKt.c(897232436, new RemoteScreenContent(this.shapeState, this.enabled, this.onClick, this.onDismiss, this.flags, this.content, this.isOpen, this.isBusy), composer), composer, 1572864, 57);
        }
        return Unit.INSTANCE;
    }
}
