package app.concurrent;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.bridge2.AppEventBridge;

/**
 * Future wrapper that exposes a {@link ScheduledFuture} through the resolvable future API.
 */
public final class ScheduledResolvableFuture extends AbstractResolvableFuture implements ScheduledFuture {
    public final ScheduledFuture delegate;

    public ScheduledResolvableFuture(ScheduleAction scheduleAction) {
        // Scheduling begins inside the constructor, with a bridge that points back at this future
        // for results.
        this.delegate = scheduleAction.schedule(new AppEventBridge(this, 14));
    }

    @Override
    public final void interruptTask() {
        // Cancelling this future cancels the scheduled one, interrupting it only when cancellation
        // asked for interruption.
        this.delegate.cancel(wasInterrupted());
    }

    @Override
    protected final void afterDone() {
        // Any completion of this future, including cancellation without interruption, stops the
        // scheduled one.
        ScheduledFuture scheduled = this.delegate;
        if (scheduled != null) {
            scheduled.cancel(wasInterrupted());
        }
    }

    @Override
    public final int compareTo(Object obj) {
        // Ordering and delay come from the scheduled delegate.
        return this.delegate.compareTo((Delayed) obj);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }
}
