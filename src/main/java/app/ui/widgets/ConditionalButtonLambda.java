/*
 * Same button pattern as ButtonClickLambda but gated on a stored visible flag: with visible true
 * it passes ButtonKt.b an ActionWrapper with code 12 and a lambda from ButtonContent(index, 1).
 * With visible false the only composer calls left are the skip test and possibly composer.E().
 */
package app.ui.widgets;

import app.remote.ActionWrapper;

import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConditionalButtonLambda implements Function2 {
    public final int index;
    public final Function0 onClick;
    /**
     * Read on each invocation; the fields are final, so switching visibility needs a new
     * ConditionalButtonLambda.
     */
    public final boolean visible;

    public ConditionalButtonLambda(boolean visible, Function0 onClick, int index) {
        this.visible = visible;
        this.onClick = onClick;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.E();
        } else if (this.visible) {
            composer.M(5004770);
            Function0 onClick = this.onClick;
            boolean changed = composer.L(onClick);
            Object cached = composer.y();
            // re-create the click wrapper only when onClick changed
            if (changed || cached == Composer.Companion.a) {
                cached = new ActionWrapper(12, onClick);
                composer.r(cached);
            }
            Function0 noArgFunction = (Function0) cached;
            composer.G();
            ButtonKt.b(noArgFunction, null, ComposableLambdaKt.c(-1337006617, new ButtonContent(this.index, 1), composer), composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
