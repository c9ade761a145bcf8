// Stand-in for Google Play services Tasks: com.google.android.gms.tasks.Tasks, tasks made from a value
// and tasks that wait for other tasks.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.trySetResult(result);
        return source.getTask();
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.trySetException(e);
        return source.getTask();
    }

    /** Completes when every task has completed: fails if any failed, else canceled if any was. */
    public static Task<Void> whenAll(Task<?>... tasks) {
        final List<Task<?>> all = Arrays.asList(tasks);
        final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        afterAll(all, new Runnable() {
            @Override
            public void run() {
                int failed = 0;
                Exception first = null;
                boolean canceled = false;
                for (Task<?> task : all) {
                    if (task.getException() != null) {
                        failed++;
                        if (first == null) {
                            first = task.getException();
                        }
                    } else if (task.isCanceled()) {
                        canceled = true;
                    }
                }
                if (first != null) {
                    source.trySetException(new ExecutionException(
                            failed + " out of " + all.size() + " underlying tasks failed", first));
                } else if (canceled) {
                    source.getTask().finish(null, null, true);
                } else {
                    source.trySetResult(null);
                }
            }
        });
        return source.getTask();
    }

    /** Completes successfully with the given tasks once every one of them has completed. */
    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        final List<Task<?>> all = new ArrayList<>(Arrays.asList(tasks));
        final TaskCompletionSource<List<Task<?>>> source = new TaskCompletionSource<>();
        afterAll(all, new Runnable() {
            @Override
            public void run() {
                // This result is set on whichever thread finished the last task, while the SDK's
                // whenAllComplete delivers its result through the main thread.
                source.trySetResult(all);
            }
        });
        return source.getTask();
    }

    private static void afterAll(List<Task<?>> tasks, final Runnable action) {
        if (tasks.isEmpty()) {
            action.run();
            return;
        }
        final AtomicInteger left = new AtomicInteger(tasks.size());
        for (Task<?> task : tasks) {
            task.whenComplete(Task.IMMEDIATE, new Runnable() {
                @Override
                public void run() {
                    if (left.decrementAndGet() == 0) {
                        action.run();
                    }
                }
            });
        }
    }
}
