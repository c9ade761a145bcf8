// Stand-in for Google Play services Tasks: com.google.android.gms.tasks.TaskCompletionSource, the
// side that completes a Task. A source made with a token is canceled when that token is.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public TaskCompletionSource() {
    }

    public TaskCompletionSource(CancellationToken token) {
        token.onCanceled(new Runnable() {
            @Override
            public void run() {
                task.finish(null, null, true);
            }
        });
    }

    public Task<TResult> getTask() {
        return task;
    }

    public boolean trySetResult(TResult result) {
        return task.finish(result, null, false);
    }

    public boolean trySetException(Exception e) {
        return task.finish(null, e, false);
    }
}
