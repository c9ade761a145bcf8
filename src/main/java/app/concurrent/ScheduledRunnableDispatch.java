/*
 * Runs on the scheduler thread and only forwards the task to the AppComponent's delegate executor
 * inside a GuardedRunnable, remapping the mode. Kind 0 stays 0 (record and rethrow), 1 becomes 2
 * (also completes the future), and any other kind becomes 1 (record and swallow).
 */
package app.concurrent;

import app.bridge2.AppEventBridge;

public final class ScheduledRunnableDispatch implements Runnable {
    public final int kind;
    public final AppComponent executor;
    public final Runnable task;
    public final AppEventBridge callback;

    public ScheduledRunnableDispatch(AppComponent appComponent, Runnable runnable, AppEventBridge handleHandshakeFailure, int i) {
        this.kind = i;
        this.executor = appComponent;
        this.task = runnable;
        this.callback = handleHandshakeFailure;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.executor.delegate.execute(new GuardedRunnable(this.task, this.callback, 0));
                return;
            case 1:
                this.executor.delegate.execute(new GuardedRunnable(this.task, this.callback, 2));
                return;
            default:
                this.executor.delegate.execute(new GuardedRunnable(this.task, this.callback, 1));
                return;
        }
    }
}
