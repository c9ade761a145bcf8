/*
 * Stored composable lambda that calls DeviceScreen again with the captured key; of its three
 * constructor arguments only the first and third are kept.
 */
package app.devices;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.TwoArgFunction;
import kotlin.Unit;

public final class ScreenContentLambda implements TwoArgFunction {
    public final int key;
    public final int changed;

    public ScreenContentLambda(int i, int unused, int i2) {
        this.key = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p0 = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = RecomposeScopeImplKt.a(1);
        DevicePickerKt.DeviceScreen(this.key);
        return Unit.INSTANCE;
    }
}
