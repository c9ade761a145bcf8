/*
 * Combines two Tasks through one shared continuation, run on the fixed DIRECT_EXECUTOR, and
 * returns the task of a cancellable completion source.
 */
package app.tasks;

import app.ads2.TaskRaceContinuation;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TaskRace {
    public static final androidx.arch.core.executor.a_2 DIRECT_EXECUTOR = new androidx.arch.core.executor.a_2(1);

    /**
     * Feeds both tasks into one shared completion source and returns that source's task.
     */
    public static Task firstCompleted(Task taskA, Task taskB) {
        CancellationTokenSource cts = new CancellationTokenSource();
        // The completion source is bound to the cancellation token, so cancelling cts cancels the
        // returned task if it has not finished.
        TaskCompletionSource tcs = new TaskCompletionSource(cts.getToken());
        AtomicBoolean completed = new AtomicBoolean(false);
        TaskRaceContinuation continuation = new TaskRaceContinuation(tcs, completed, cts, 1);
        taskA.continueWithTask(DIRECT_EXECUTOR, continuation);
        taskB.continueWithTask(DIRECT_EXECUTOR, continuation);
        return tcs.getTask();
    }
}
