/*
 * Adapts dialog functions that take content, a composer and flags to the two-argument composable
 * form. invoke() casts the composer and calls one of four dialog functions, chosen by kind,
 * passing the stored content.
 */
package app.remote.ui;

import app.ir.RemoteButtonUtils;
import app.ui.dialog.AbstractEncoder;
import app.bridge.RoomDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentDelegate implements Function2 {

    /**
     * Kind 0 shows AbstractEncoder.showDismissableDialog, kind 1 RemoteButtonUtils.SetupDialog,
     * and kind 2 RoomDialogKt.ConfirmDialog. Any other value, negatives included, shows
     * showPremiumCelebrationDialog.
     */
    public final int kind;
    public final Function1 content;

    // The middle argument is not stored
    public ContentDelegate(Function1 content, int ignored, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        switch (kind) {
            case 0: {
                // Only kind 0 builds its flags from RecomposeScopeImplKt.a(1); the other three
                // branches pass RecomposeScopeImplKt.a(7).
                int changed0 = RecomposeScopeImplKt.a(1);
                AbstractEncoder.showDismissableDialog(content, composer, changed0);
                return Unit.INSTANCE;
            }

            case 1: {
                int changed1 = RecomposeScopeImplKt.a(7);
                RemoteButtonUtils.SetupDialog(content, composer, changed1);
                return Unit.INSTANCE;
            }

            case 2: {
                int changed2 = RecomposeScopeImplKt.a(7);
                RoomDialogKt.ConfirmDialog(content, composer, changed2);
                return Unit.INSTANCE;
            }

            default: {
                int changed3 = RecomposeScopeImplKt.a(7);
                AbstractEncoder.showPremiumCelebrationDialog(content, composer, changed3);
                return Unit.INSTANCE;
            }
        }
    }
}
