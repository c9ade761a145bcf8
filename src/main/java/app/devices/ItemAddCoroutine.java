/*
 * Coroutine body that appends one device to a snapshot-backed list unless an equal entry is
 * already there. invoke builds a fresh copy through create, which carries the same list and device
 * with the new continuation, and runs invokeSuspend at once. The body finishes without suspending
 * and returns Unit.
 */
package app.devices;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.function.TwoArgFunction;
import app.model4.DeviceModel;
import app.unsigned.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ItemAddCoroutine extends SuspendLambda implements TwoArgFunction {
    public final SnapshotStateList items;
    public final DeviceModel device;

    public ItemAddCoroutine(SnapshotStateList snapshotStateList, DeviceModel deviceModel, Continuation continuation) {
        super(2, continuation);
        this.items = snapshotStateList;
        this.device = deviceModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemAddCoroutine(this.items, this.device, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemAddCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SnapshotStateList snapshotStateList = this.items;
        DeviceModel deviceModel = this.device;
        // contains compares by equals, so with items [A] adding A leaves [A], while adding B gives
        // [A, B].
        if (!snapshotStateList.contains(deviceModel)) {
            snapshotStateList.add(deviceModel);
        }
        return Unit.INSTANCE;
    }
}
