/*
 * Wraps a caller's continuation in a coroutine that reports itself as scoped and forwards its
 * final state to that continuation. afterCompletion re-dispatches through the intercepted
 * delegate, while afterResume resumes the delegate directly; both pass the state through
 * recoverResult first.
 */
package app.collections.heap;

import app.android.AndroidUtils;
import app.continuation.Continuation;
import app.continuation.CoroutineContextProvider;
import app.continuation.internal.CallerFrame;
import coroutines.AbstractCoroutine;
import coroutines.AsyncKt;

public class DelegatingCoroutine extends AbstractCoroutine implements CallerFrame {

    public final Continuation delegate;

    public DelegatingCoroutine(Continuation continuation, CoroutineContextProvider coroutineContextProvider) {
        super(coroutineContextProvider, true);
        this.delegate = continuation;
    }

    @Override
    public void afterCompletion(Object state) {
        // Intercepting first makes the delegate resume on its own dispatcher rather than on the
        // thread that completed this coroutine.
        Continuation intercepted = AndroidUtils.intercepted(this.delegate);
        DispatchedContinuation.resumeCancellableWith(AsyncKt.recoverResult(state), intercepted);
    }

    @Override
    public void afterResume(Object state) {
        this.delegate.resumeWith(AsyncKt.recoverResult(state));
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        // The delegate is exposed as the caller frame only when it implements CallerFrame;
        // otherwise the frame chain ends here with null.
        Continuation continuation = this.delegate;
        if (continuation instanceof CallerFrame) {
            return (CallerFrame) continuation;
        }
        return null;
    }
}
