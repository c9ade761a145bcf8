// Stand-in for an obfuscated Crashlytics core: it runs its work on a background worker and keeps
// the time it started.
package Q2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class t_2 {
    /** When the core started, in epoch milliseconds. */
    public final long d = System.currentTimeMillis();
    public final Workers o = new Workers();

    public static final class Workers {
        public final Worker a = new Worker();
    }

    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public void a(Runnable task) {
            executor.execute(task);
        }
    }
}
