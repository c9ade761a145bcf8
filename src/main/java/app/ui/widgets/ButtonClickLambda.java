/*
 * Given a Composer and an int, passes ButtonKt.b an ActionWrapper around the stored onClick plus a
 * composable lambda built from ButtonContent(index, 0). The wrapper is read back through
 * composer.y() and rebuilt only when the guard below allows, so repeated invocations with the same
 * onClick reuse one object.
 */
package app.ui.widgets;

import app.remote.ActionWrapper;

import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonClickLambda implements Function2 {
    public final Function0 onClick;

    public ButtonClickLambda(int index, Function0 onClick) {
        this.onClick = onClick;
        this.index = index;
    }

    public final int index;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // An int whose low two bits are 2 (e.g. 2 or 6), together with a true composer.i(), leads
        // only to composer.E(); 0, 1 or 3 always take the else branch.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.E();
        } else {
            // Key 5004770 opens the bracket that composer.G() closes below; both calls run on
            // every pass through this branch, so they stay paired.
            composer.M(5004770);
            Function0 onClick = this.onClick;
            boolean changed = composer.L(onClick);
            Object cached = composer.y();
            // re-create the click wrapper only when onClick changed
            if (changed || cached == Composer.Companion.a) {
                cached = new ActionWrapper(11, onClick);
                composer.r(cached);
            }
            Function0 noArgFunction = (Function0) cached;
            composer.G();
            // ConditionalButtonLambda builds the same call with code 12, ButtonContent variant 1
            // and a different lambda key, so the two buttons stay distinguishable.
            ButtonKt.b(noArgFunction, null, ComposableLambdaKt.c(163705482, new ButtonContent(this.index, 0), composer), composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
