/*
 * A function that calls showRemoteDialog again with the four values it captured when it was
 * constructed.
 */
package ui.remote;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.UserRemoteViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeRoomScreen implements Function2 {
    public final Function1 $onAction;

    public final int $roomId;

    public final UserRemoteViewModel $title;

    public final Function0 $onSelect;

    public final int $$changed;

    public final int $$default;

    public RecomposeRoomScreen(Function1 $onAction, int $roomId, UserRemoteViewModel $title, Function0 $onSelect, int $changed, final int $$default) {
        this.$onAction = $onAction; this.$roomId = $roomId; this.$title = $title; this.$onSelect = $onSelect; this.$$changed = $changed; this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // showRemoteDialog stands in source form, so it takes its own four arguments and no
        // composer, changed flags or defaults mask.
        RemoteDialogKtKt.showRemoteDialog(this.$onAction::invoke
                , this.$roomId
                , this.$title
                , this.$onSelect::invoke);
        // Returns Unit because the Function2 contract needs an object result.
        return Unit.INSTANCE;
    }
}
