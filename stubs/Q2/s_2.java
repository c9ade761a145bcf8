// Stand-in for an obfuscated Crashlytics task that writes a breadcrumb to the log.
package Q2;

import android.util.Log;

public final class s_2 implements Runnable {
    public final t_2 core;
    public final long elapsed;
    public final String message;

    public s_2(t_2 core, long elapsed, String message, int kind) {
        this.core = core;
        this.elapsed = elapsed;
        this.message = message;
    }

    @Override
    public void run() {
        Log.i("FirebaseCrashlytics", elapsed + " " + message);
    }
}
