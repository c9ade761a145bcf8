// Stand-in for an obfuscated Crashlytics task that records a non-fatal exception.
package Q2;

import android.util.Log;

public final class r_2 implements Runnable {
    public final t_2 core;
    public final Throwable exception;

    public r_2(t_2 core, Throwable exception) {
        this.core = core;
        this.exception = exception;
    }

    @Override
    public void run() {
        Log.e("FirebaseCrashlytics", "Non-fatal exception recorded", exception);
    }
}
