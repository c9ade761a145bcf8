/*
 * Runs a task on the delegate executor and reports its outcome to the ScheduledResolvableFuture
 * held in callback.target. Kind 0 records an Exception on the future and rethrows it, and kind 1
 * records it and returns. Any other kind also completes the future with null when the task
 * succeeds. Only Exception is caught, so an Error passes through without touching the future.
 */
package app.concurrent;

import app.bridge2.AppEventBridge;

public final class GuardedRunnable implements Runnable {
    public final int kind;
    public final Runnable task;
    public final AppEventBridge callback;

    public GuardedRunnable(Runnable runnable, AppEventBridge handleHandshakeFailure, int i) {
        this.kind = i;
        this.task = runnable;
        this.callback = handleHandshakeFailure;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Runnable runnable = this.task;
                AppEventBridge handleHandshakeFailure = this.callback;
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((ScheduledResolvableFuture) handleHandshakeFailure.target).setException(e);
                    // Rethrowing lets the executor thread running this see the failure as well.
                    throw e;
                }
            case 1:
                Runnable runnable2 = this.task;
                AppEventBridge handleHandshakeFailure2 = this.callback;
                try {
                    runnable2.run();
                    return;
                } catch (Exception e2) {
                    ((ScheduledResolvableFuture) handleHandshakeFailure2.target).setException(e2);
                    return;
                }
            default:
                ScheduledResolvableFuture scheduledResolvableFuture = (ScheduledResolvableFuture) this.callback.target;
                try {
                    this.task.run();
                    // Completing with null finishes the future after one run, which fits the
                    // single-shot schedule in EventRetryTask.
                    scheduledResolvableFuture.set(null);
                    return;
                } catch (Exception e3) {
                    scheduledResolvableFuture.setException(e3);
                    return;
                }
        }
    }
}
