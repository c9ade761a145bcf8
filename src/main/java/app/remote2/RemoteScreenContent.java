/*
 * Holds a title, an item list and a callback so that a button composable can be called again
 * later. invoke needs a Composer and an Integer argument yet passes neither to the callee.
 */
package app.remote2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.NoArgFunction;
import app.function.TwoArgFunction;
import kotlin.Unit;

import java.util.List;

/**
 * Recomposition lambda. Variant 0 redraws MuteButton and any other variant redraws
 * RemoteMuteButton, both with the same title, items and click callback.
 */
public final class RemoteScreenContent implements TwoArgFunction {
    public final int variant;
    public final String title;
    public final List items;
    public final NoArgFunction onClick;

    public RemoteScreenContent(String str, List list, NoArgFunction onClick, int changed, int variant) {
        this.variant = variant;
        this.title = str;
        this.items = list;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // The second argument must be a non-null Integer, or the unboxing below throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0: {
                // Both branches call RecomposeScopeImplKt.a with the fixed 3121, independent of
                // any constructor argument.
                int changed = RecomposeScopeImplKt.a(3121);
                List list = this.items;
                NoArgFunction onClick = this.onClick;
                // onClick is copied to a local and wrapped in a new lambda that returns
                // Unit.INSTANCE, so a null callback fails only when the lambda runs, not here.
                MuteButtonKt.MuteButton(this.title, list, () -> { onClick.invoke(); return Unit.INSTANCE; });
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.a(3121);
                List list = this.items;
                NoArgFunction onClick = this.onClick;
                MuteButtonKt.RemoteMuteButton(this.title, list, () -> { onClick.invoke(); return Unit.INSTANCE; });
                return Unit.INSTANCE;
            }
        }
    }
}
