/*
 * Runs when the scheduler's delay ends. It submits the wrapped callable, as TaskWrapper kind 3
 * with the bridge, to the AppComponent's delegate and returns the Future from that submit, not the
 * callable's own result.
 */
package app.concurrent;

import app.bridge2.AppEventBridge;
import app.task.TaskWrapper;

import java.util.concurrent.Callable;

public final class SubmitCallable implements Callable {
    public final AppComponent executor;
    public final Callable callable;
    public final AppEventBridge callback;

    public SubmitCallable(AppComponent appComponent, Callable callable, AppEventBridge handleHandshakeFailure) {
        this.executor = appComponent;
        this.callable = callable;
        this.callback = handleHandshakeFailure;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return this.executor.delegate.submit(new TaskWrapper(3, this.callable, this.callback));
    }
}
