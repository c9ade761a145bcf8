/*
 * Collects Result values for one RemoteItem and maps each to a new ui state for the owner. create
 * keeps the same RemoteItem in every copy, so each emission refers to the item given at
 * construction. Success stores the Long data narrowed to int, Failure stores its message or a
 * fixed fallback, and Loading restores the default state. Any other Result throws
 * NoWhenBranchMatchedException.
 */
package app.ui;

import app.bridge2.AppEventBridge;
import app.function.TwoArgFunction;
import app.model4.RemoteItem;
import kotlinx.coroutines.flow.MutableStateFlow;
import resource.Failure;
import resource.Loading;
import resource.Result;
import resource.Success;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShareCollectorLambda extends SuspendLambda implements TwoArgFunction {
    public Object value;

    public final UserRemoteViewModel owner;

    public final RemoteItem scope;

    public ShareCollectorLambda(UserRemoteViewModel owner,
            RemoteItem remoteItem,
            Continuation continuation) {
        super(2, continuation);

        this.owner = owner;
        this.scope = remoteItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final ShareCollectorLambda coroutine = new ShareCollectorLambda(this.owner, this.scope, continuation);
        coroutine.value = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareCollectorLambda) create((Result) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the continuation was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        Result result = (Result) this.value;
        boolean z2 = result instanceof Success;
        // The item and owner are read once up front, but the item's brand is read only on the
        // success path.
        RemoteItem remoteItem = this.scope;
        UserRemoteViewModel userRemoteViewModel = this.owner;
        if (z2) {
            MutableStateFlow mutableStateFlow = userRemoteViewModel.get_uiState();
            Long l = (Long) ((Success) result).data;
            // Null data becomes -1; otherwise the Long is cast to int, so 7L gives 7 and a value
            // past the int range wraps.
            UserRemoteState copy = new UserRemoteState(false, false, false, null, null, null, new Integer(l != null ? (int) l.longValue() : -1), "");
            mutableStateFlow.getClass();
            Object current;
            // The loop ignores the read value and sets copy, retrying only if the state changes
            // between the read and the compare.
            do {
                current = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(current, copy));
            // Sent only on success and only after the state update. A null brand yields the
            // text null_brand_remote_added.
            AppEventBridge.getInstance().sendAnalytics("Remote Screen", remoteItem.brand + "_brand_remote_added");
        } else if (result instanceof Failure) {
            MutableStateFlow mutableStateFlow2 = userRemoteViewModel.get_uiState();
            String str = ((Failure) result).message;
            // Failure and Loading send no analytics event, and a null message yields the fixed
            // error text.
            UserRemoteState copy2 = new UserRemoteState(false, false, false, null, null, null, null, str == null ? "An unexpected error occured" : str);
            mutableStateFlow2.getClass();
            Object current2;
            do {
                current2 = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(current2, copy2));
        } else {
            if (!(result instanceof Loading)) {
                throw new NoWhenBranchMatchedException();
            }
            MutableStateFlow mutableStateFlow3 = userRemoteViewModel.get_uiState();
            // Loading writes the same all-default state that ResultCollectorLambda writes.
            UserRemoteState copy3 = new UserRemoteState(false, false, false, null, null, null, null, "");
            mutableStateFlow3.getClass();
            Object current3;
            do {
                current3 = mutableStateFlow3.getValue();
            } while (!mutableStateFlow3.compareAndSet(current3, copy3));
        }
        return Unit.INSTANCE;
    }
}
