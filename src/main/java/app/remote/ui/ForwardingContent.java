/*
 * Captures the arguments of an info dialog so it can run later as a two-argument function.
 * invoke() passes the five strings and both callbacks to RoomDialogKt.InfoDialog in the order they
 * were given.
 */
package app.remote.ui;

import app.bridge.RoomDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForwardingContent implements Function2 {

    /**
     * The strings travel by position from the constructor through these fields into InfoDialog, so
     * swapping two constructor arguments swaps them in the dialog too.
     */
    public final String titleText;
    public final String subtitleText;
    public final String valueText;
    public final String placeholderText;
    public final String supportText;
    /**
     * Both callbacks are handed to InfoDialog exactly as stored; a null given here is passed on as
     * null.
     */
    public final Function1 onConfirm;
    public final Function1 onDismiss;
    public final int changedFlags;
    public final int defaultFlags;

    public ForwardingContent(String titleText, String subtitleText, String valueText,
                                  String placeholderText, String supportText,
                                  Function1 onConfirm, Function1 onDismiss,
                                  int changedFlags, int defaultFlags) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.placeholderText = placeholderText;
        this.supportText = supportText;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // InfoDialog is written in source form: it takes no composer or flags.
        RoomDialogKt.InfoDialog(titleText, subtitleText, valueText, placeholderText,
                supportText, onConfirm, onDismiss);
        return Unit.INSTANCE;
    }
}
