// Stand-in for an obfuscated Crashlytics controller: it sends the crash reports kept on disk.
// There is no crash server here, so sending completes at once with nothing sent.
package Q2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class n_2 {
    public final Reports m = new Reports();
    public final Workers e_3 = new Workers();
    public final TaskCompletionSource<Void> q = new TaskCompletionSource<>();

    /** Sends the reports of earlier sessions. */
    public static Task<Void> a(n_2 controller) {
        return Tasks.forResult(null);
    }

    public static final class Reports {
        public Task<Void> s(Executor executor, String sessionId) {
            return Tasks.forResult(null);
        }
    }

    public static final class Workers {
        public final Worker a = new Worker();
    }

    public static final class Worker implements Executor {
        private final Executor executor = Executors.newSingleThreadExecutor();

        @Override
        public void execute(Runnable command) {
            executor.execute(command);
        }

        public <T> Task<T> b(Callable<T> work) {
            TaskCompletionSource<T> source = new TaskCompletionSource<>();
            executor.execute(() -> {
                try {
                    source.trySetResult(work.call());
                } catch (Exception e) {
                    source.trySetException(e);
                }
            });
            return source.getTask();
        }
    }
}
