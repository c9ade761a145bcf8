/*
 * Stored composable lambda that redraws the device list by calling DeviceList with the padding,
 * item list, enabled flag and callback it captured at creation.
 */
package app.devices;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.function.OneArgFunction;
import app.function.TwoArgFunction;
import kotlin.Unit;

public final class PaddedContentLambda implements TwoArgFunction {
    public final PaddingValues padding;
    public final SnapshotStateList items;
    public final boolean enabled;
    public final OneArgFunction callback;
    public final int changed;

    public PaddedContentLambda(PaddingValues paddingValues, SnapshotStateList snapshotStateList, boolean z, OneArgFunction oneArgFunction, int i) {
        this.padding = paddingValues;
        this.items = snapshotStateList;
        this.enabled = z;
        this.callback = oneArgFunction;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p0 = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the captured changed flags before passing them to
        // RecomposeScopeImplKt.a; for example a stored 6 becomes 7, while a stored 7 stays 7.
        int i = RecomposeScopeImplKt.a(this.changed | 1);
        DevicePickerKt.DeviceList(this.padding, this.items, this.enabled, (kotlin.jvm.functions.Function1) this.callback);
        return Unit.INSTANCE;
    }
}
