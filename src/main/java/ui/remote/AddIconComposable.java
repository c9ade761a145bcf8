/*
 * A composable body that passes the rounded Add icon and the text "Add FAB" to IconKt.b, unless
 * the composer may skip it.
 */
package ui.remote;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.AddKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddIconComposable implements Function2 {
    /**
     * Captures nothing, so one shared instance serves every use, including the one in
     * ComposableSingletons.
     */
    public static final AddIconComposable INSTANCE = new AddIconComposable();

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changed).intValue();
        // Skips only when the low two bits of the changed flags equal 2 and the composer reports
        // that it is skipping; otherwise the icon is emitted again.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            IconKt.b(AddKt.getAdd(Icons.Rounded.INSTANCE)
                    , "Add FAB"
                    , null
                    , MaterialTheme.a(composer).e()
                    , composer
                    , 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
