package ui.remote;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda that sets the captured state to true. It never suspends, so one invokeSuspend
 * call completes it.
 */
public final class MarkConnectedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState connectedState;

    /**
     * Names marked connected in this run (markConnected). Written from the room screen's calls
     * (ui/remote/RemoteControlScreen.kt), which exist nowhere else: the screen marks its device when
     * it is selected and reads the mark back for its own name.
     */
    private static final Set<String> MARKED = ConcurrentHashMap.newKeySet();

    public static boolean isDeviceConnectedByMarKstatus(Context context, String name) {
        return MARKED.contains(name);
    }

    public static void markConnected(Context context, String name) {
        MARKED.add(name);
    }

    public MarkConnectedCoroutine(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.connectedState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the new continuation and sharing the same
        // state object.
        return new MarkConnectedCoroutine(this.connectedState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MarkConnectedCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before the state is touched.
        ResultKt.throwOnFailure(obj);
        MutableState mutableState = this.connectedState;
        mutableState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
