/*
 * Coroutine body that copies a list of device types from a Compose State into the device list of
 * the second entry of a snapshot list. It does its work once per start, never suspends and returns
 * Unit.
 */
package app.devicescan.ui;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.function.TwoArgFunction;

import app.unsigned.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.pairing.PairingItem;

import java.util.List;

public final class LoadDevicesEffect extends SuspendLambda implements TwoArgFunction {

    public final State state;
    public final SnapshotStateList list;

    public LoadDevicesEffect(State deviceTypes, SnapshotStateList devices,
                             Continuation continuation) {
        super(2, continuation);

        state = deviceTypes;
        list = devices;
    }

    @Override
    public Continuation create(Object result, Continuation completion) {
        return new LoadDevicesEffect(state, list, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;

        return ((LoadDevicesEffect) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        List types;

        ResultKt.throwOnFailure(result);

        // A null State or a null value skips the copy. list must hold at least two entries, and
        // the one at index 1 must be a PairingItem, or the get and the cast throw.
        if (state != null && (types = (List) state.getValue()) != null) {
            ((PairingItem) list.get(1)).getDevices().addAll(types);
        }

        return Unit.INSTANCE;
    }

}
