// Stand-in for an obfuscated Crashlytics helper that waits for a task.
package Q2;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public final class D_2 {
    private D_2() {}

    /** Waits up to four seconds for the task and returns its result. */
    public static <T> T a(Task<T> task) throws Exception {
        long end = System.currentTimeMillis() + 4000;
        while (!task.isComplete()) {
            if (System.currentTimeMillis() > end) {
                throw new TimeoutException();
            }
            Thread.sleep(10);
        }
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
