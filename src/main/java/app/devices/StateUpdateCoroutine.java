/*
 * Coroutine body that marks a boolean state as true and then starts device discovery with two scan
 * controllers and the list that collects found devices. invoke builds a fresh copy through create
 * with the same captured values and runs it at once. The body does not suspend and returns Unit.
 */
package app.devices;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.discovery.ScanController;
import app.function.TwoArgFunction;
import app.unsigned.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateUpdateCoroutine extends SuspendLambda implements TwoArgFunction {
    public final MutableState state;
    public final ScanController activate;
    public final ScanController deactivate;
    public final SnapshotStateList items;

    public StateUpdateCoroutine(MutableState mutableState, ScanController activate, ScanController deactivate, SnapshotStateList snapshotStateList, Continuation continuation) {
        super(2, continuation);
        this.state = mutableState;
        this.activate = activate;
        this.deactivate = deactivate;
        this.items = snapshotStateList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateUpdateCoroutine(this.state, this.activate, this.deactivate, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through ResultKt.throwOnFailure before any state changes.
        ResultKt.throwOnFailure(obj);
        // The state is set before discovery starts, so anything reading it already sees true while
        // startDiscovery runs.
        this.state.setValue(Boolean.TRUE);
        DevicePickerKt.startDiscovery(this.activate, this.deactivate, this.items);
        return Unit.INSTANCE;
    }
}
