/*
 * Holds ten constructor values and, when invoked with any first argument and an Integer second,
 * calls RemoteButtonUtils.ConfirmationDialog with index, count, offset, size, selected and the
 * three Function0 callbacks. The first argument is never read, so no Composer is passed on.
 */
package app.ui.widgets;

import app.ir.RemoteButtonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamsLambda implements Function2 {
    public final int count;
    public final int flags;
    public final int index;
    public final int mask;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Function0 onLongClick;
    public final int offset;
    /**
     * Forwarded as the fifth dialog argument, right after the four int values.
     */
    public final boolean selected;
    public final int size;

    public ParamsLambda(int index, int count, int offset, int size, boolean selected, Function0 onClick, Function0 onLongClick, Function0 onDismiss, int flags, int mask) {
        this.index = index;
        this.count = count;
        this.offset = offset;
        this.size = size;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Arguments keep constructor order, so swapping onClick, onLongClick and onDismiss at
        // construction swaps them in this call too.
        RemoteButtonUtils.ConfirmationDialog(this.index, this.count, this.offset, this.size, this.selected, this.onClick, this.onLongClick, this.onDismiss);
        return Unit.INSTANCE;
    }
}
