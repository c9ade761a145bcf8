/*
 * Serialises work by keeping a tail task. Each submit wraps the work in an AdInitListener
 * continuation, chains it onto the current tail on the wrapped executor and makes the result the
 * new tail.
 */
package app.tasks;

import app.ads2.AdInitListener;

import work.Work;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * {@link Executor} that chains submitted work onto the previous task, so each piece
 * starts only after the one before it has finished.
 */
public final class SerialExecutor implements Executor {
    public final ExecutorService executor;
    public final Object lock = new Object();
    /**
     * Starts as an already completed task, so the first submission is not held back.
     */
    public Task tail = Tasks.forResult(null);

    public SerialExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable runnable) {
        // execute bypasses the chain and hands the runnable straight to the executor.
        executor.execute(runnable);
    }

    public Task submit(Runnable runnable) {
        AdInitListener continuation;
        // Reading and replacing tail under one lock keeps two callers from chaining onto the same
        // tail.
        synchronized (lock) {
            continuation = new AdInitListener(runnable, 9);
            // continueWithTask runs the continuation once the previous tail completes, whether it
            // succeeded or failed.
            tail = tail.continueWithTask(executor, continuation);
            return tail;
        }
    }

    public Task submitTask(Work data) {
        AdInitListener continuation;
        synchronized (lock) {
            continuation = new AdInitListener(data, 8);
            tail = tail.continueWithTask(executor, continuation);
            return tail;
        }
    }
}
