/*
 * Composable body for PremiumActivity: unless the composer can skip, it calls ScaffoldKt.b with a
 * content lambda that passes the PaddingValues it receives, together with the activity, to
 * PremiumScreenContent.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import com.example.newuniversalremotecontrol_fas.presentation.activities.PremiumActivity;

public final class PremiumScaffoldContent implements Function2 {

    public final PremiumActivity activity;

    public PremiumScaffoldContent(PremiumActivity act) {
        activity = act;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        // Low two changed bits equal to 2 mean the inputs are unchanged; e.g. flags 2 with a
        // skipping composer skips the group, while flags 0 or 3 always emits the content.
        if ((flags & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            ScaffoldKt.b(WindowInsets_androidKt.a(c), null, null, null, null, null, null,
                    0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                    ComposableLambdaKt.c(-90425601, (Function3<Object, Object, Object, Object>) (padding, c2, f) -> {
                        PremiumScreenContentKt.PremiumScreenContent((PaddingValues) padding, activity);
                        return Unit.INSTANCE;
                    }, c),
                    c, 0, 100663296, 262142);
        }
        return Unit.INSTANCE;
    }
}
