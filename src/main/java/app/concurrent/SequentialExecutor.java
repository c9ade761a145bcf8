/*
 * Keeps submission order by putting tasks on one ArrayDeque and handing a single SequentialRunner,
 * built with this executor, to the delegate. The deque doubles as the lock for runState and
 * sequence. In states 3 and 4, execute only queues the raw runnable. Otherwise it wraps the
 * runnable in LoggingRunnable kind 0, queues it, sets state 2 and submits the runner.
 */
package app.concurrent;

import app.runner.SequentialRunner;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

/** Executor wrapper that preserves submission order on a delegate executor. */
public final class SequentialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());

    public final ArrayDeque queue = new ArrayDeque();

    public int runState = 1;

    public long sequence = 0;

    public final SequentialRunner runner;
    public final Executor delegate;

    /**
     * Creates a new {@code SequentialExecutor}.
     *
     * @param executor the executor on which the queued tasks will be executed.
     */
    public SequentialExecutor(Executor executor) {
        this.runner = new SequentialRunner(this);
        this.delegate = Preconditions.checkNotNull(executor);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
    }

    @Override
    public final void execute(Runnable runnable) {
        long startSequence;
        LoggingRunnable task;
        Preconditions.checkNotNull(runnable);
        synchronized (this.queue) {
            int i = this.runState;
            if (i == 4 || i == 3) {
                this.queue.add(runnable);
                return;
            }
            // The saved sequence lets the state move from 2 to 3 below only when sequence still
            // equals this value after the runner has been submitted.
            startSequence = this.sequence;
            task = new LoggingRunnable(runnable, 0);
            this.queue.add(task);
            this.runState = 2;
        }
        try {
            this.delegate.execute(this.runner);
            if (this.runState != 2) {
                return;
            }
            synchronized (this.queue) {
                if (this.sequence == startSequence && this.runState == 2) {
                    this.runState = 3;
                }
            }
        } catch (RuntimeException e) {
            // If the delegate throws, the wrapped task is taken back out of the queue when
            // possible, and the failure is rethrown unless removeTask says otherwise.
            if (removeTask(task, e)) {
                throw e;
            }
        } catch (Error e2) {
            if (removeTask(task, e2)) {
                throw e2;
            }
        }
    }

    /**
     * Removes the task from the queue if possible and tells whether the failure must be rethrown.
     */
    private boolean removeTask(Runnable runnable, Throwable failure) {
        synchronized (this.queue) {
            int i = this.runState;
            // Removal is tried only in states 1 and 2. A RejectedExecutionException is rethrown
            // only if that removal succeeded, while any other failure is always rethrown; e.g. a
            // rejection arriving in state 3 leaves the task queued and is swallowed.
            boolean z = (i == 1 || i == 2) ? this.queue.removeLastOccurrence(runnable) : false;
            return !(failure instanceof RejectedExecutionException) || z;
        }
    }
}
