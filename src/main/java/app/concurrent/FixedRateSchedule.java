/*
 * Starts a repeating job on an AppComponent's scheduler, using the stored initial delay, period
 * and unit. Kind 0 runs at a fixed rate, and any other kind runs with a fixed delay between runs.
 * Each tick only forwards the task to the component's delegate executor through
 * ScheduledRunnableDispatch.
 */
package app.concurrent;

import app.bridge2.AppEventBridge;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedRateSchedule implements ScheduleAction {
    public final int kind;
    public final AppComponent executor;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public FixedRateSchedule(AppComponent appComponent, Runnable runnable, long j, long j2, TimeUnit timeUnit, int i) {
        this.kind = i;
        this.executor = appComponent;
        this.task = runnable;
        this.initialDelay = j;
        this.period = j2;
        this.unit = timeUnit;
    }

    @Override // app.concurrent.ScheduleAction
    public final ScheduledFuture schedule(AppEventBridge handleHandshakeFailure) {
        switch (this.kind) {
            case 0:
                AppComponent appComponent = this.executor;
                // Dispatch kind 0 becomes GuardedRunnable kind 0, which records a failure on the
                // future and rethrows; dispatch kind 2 becomes GuardedRunnable kind 1, which
                // records and swallows. Neither form ever completes the future with a value.
                return appComponent.scheduler.scheduleAtFixedRate(new ScheduledRunnableDispatch(appComponent, this.task, handleHandshakeFailure, 0), this.initialDelay, this.period, this.unit);
            default:
                AppComponent appComponent2 = this.executor;
                return appComponent2.scheduler.scheduleWithFixedDelay(new ScheduledRunnableDispatch(appComponent2, this.task, handleHandshakeFailure, 2), this.initialDelay, this.period, this.unit);
        }
    }
}
