// Stand-in for Google Play services Tasks: com.google.android.gms.tasks.Task, a result that completes
// once. Listeners without an executor run on the main thread; continuations run on the executor given.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public class Task<TResult> {
    static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    static final Executor IMMEDIATE = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    private final Object lock = new Object();
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    Task() {
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                // The failure is wrapped in a plain RuntimeException. The Play services Task
                // throws RuntimeExecutionException, a RuntimeException subclass, so code that
                // catches only that subclass will not catch this.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public Task<TResult> addOnCompleteListener(final OnCompleteListener<? super TResult> listener) {
        whenComplete(MAIN_THREAD, new Runnable() {
            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public void run() {
                ((OnCompleteListener) listener).onComplete(Task.this);
            }
        });
        return this;
    }

    public Task<TResult> addOnFailureListener(final OnFailureListener listener) {
        whenComplete(MAIN_THREAD, new Runnable() {
            @Override
            public void run() {
                Exception failure = getException();
                if (failure != null) {
                    listener.onFailure(failure);
                }
            }
        });
        return this;
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(
            Executor executor, final Continuation<TResult, TContinuationResult> continuation) {
        final TaskCompletionSource<TContinuationResult> next = new TaskCompletionSource<>();
        whenComplete(executor, new Runnable() {
            @Override
            public void run() {
                try {
                    next.trySetResult(continuation.then(Task.this));
                } catch (Exception e) {
                    next.trySetException(e);
                }
            }
        });
        return next.getTask();
    }

    public <TContinuationResult> Task<TContinuationResult> continueWithTask(
            Executor executor, final Continuation<TResult, Task<TContinuationResult>> continuation) {
        final TaskCompletionSource<TContinuationResult> next = new TaskCompletionSource<>();
        whenComplete(executor, new Runnable() {
            @Override
            public void run() {
                final Task<TContinuationResult> inner;
                try {
                    inner = continuation.then(Task.this);
                } catch (Exception e) {
                    next.trySetException(e);
                    return;
                }
                if (inner == null) {
                    next.trySetException(new NullPointerException("Continuation returned null"));
                    return;
                }
                inner.whenComplete(IMMEDIATE, new Runnable() {
                    @Override
                    public void run() {
                        next.getTask().copyFrom(inner);
                    }
                });
            }
        });
        return next.getTask();
    }

    void whenComplete(final Executor executor, final Runnable action) {
        Runnable dispatch = new Runnable() {
            @Override
            public void run() {
                executor.execute(action);
            }
        };
        synchronized (lock) {
            if (!complete) {
                waiting.add(dispatch);
                return;
            }
        }
        dispatch.run();
    }

    void copyFrom(Task<TResult> other) {
        if (other.isCanceled()) {
            finish(null, null, true);
        } else if (other.getException() != null) {
            finish(null, other.getException(), false);
        } else {
            finish(other.getResult(), null, false);
        }
    }

    boolean finish(TResult value, Exception failure, boolean cancel) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = failure;
            canceled = cancel;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
        return true;
    }
}
