/*
 * Picks an icon and a float for ImageKt.b. selectedState chooses between the active and inactive
 * icon ids that RemoteButtonUtils gives for button key "14". The items list sets the float to 0.2
 * when it has no entries and 1 otherwise.
 */
package app.remote2;

import app.ir.RemoteButtonUtils;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

import app.function.TwoArgFunction;
import kotlin.Unit;

import java.util.List;

public final class RemoteIcon implements TwoArgFunction {
    public final MutableState selectedState;
    /**
     * Only null or emptiness is checked; the entries are never read here.
     */
    public final List items;

    public RemoteIcon(MutableState mutableState, List list) {
        this.selectedState = mutableState;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImageVector vector;
        Composer composer = (Composer) obj;
        // Same guard as NumpadIcon: only when the low two bits of the second argument are 2 and
        // composer.i() is true does the call go straight to composer.E().
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.i()) {
            if (((Boolean) this.selectedState.getValue()).booleanValue()) {
                composer.M(460410466);
                vector = VectorResources_androidKt.b(RemoteButtonUtils.getActiveButtonIcon("14"), composer, 6);
                composer.G();
            } else {
                composer.M(460414944);
                vector = VectorResources_androidKt.b(RemoteButtonUtils.getInactiveButtonIcon("14"), composer, 6);
                composer.G();
            }
            List list = this.items;
            float f;
            if (list == null || list.isEmpty()) {
                f = 0.2f;
            } else {
                f = 1f;
            }
            Composer composer2 = composer;
            ImageKt.b(vector, "Icon", SizeKt.n(Modifier.Companion.a, 40), null, f, null, composer2, 432, 88);
        } else {
            composer.E();
        }
        return Unit.INSTANCE;
    }
}
