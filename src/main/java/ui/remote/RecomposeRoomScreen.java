package ui.remote;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.UserRemoteViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda: on recomposition it calls showRemoteDialog again with the values captured at the
 * original call.
 */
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
        // Bit 0 of the changed flags is forced on so the restarted call recomposes instead of
        // skipping. The defaults mask passes through unchanged.
        RemoteDialogKt.showRemoteDialog(this.$onAction
                , this.$roomId
                , this.$title
                , this.$onSelect
                , (Composer) $composer
                , RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1)
                , this.$$default);
        return Unit.INSTANCE;
    }
}
