// Stand-in for an obfuscated Crashlytics task that writes a fatal crash report for the controller.
package Q2;

import android.util.Log;

import java.util.concurrent.Callable;

import O1.s_2;

public final class l_2 implements Callable<Void> {
    public final n_2 e;
    public final long time;
    public final Throwable throwable;
    public final Thread thread;

    public l_2(n_2 controller, long time, Throwable throwable, Thread thread, s_2 settingsProvider) {
        this.e = controller;
        this.time = time;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public Void call() {
        Log.e("FirebaseCrashlytics", "Fatal exception on " + thread.getName() + " at " + time, throwable);
        return null;
    }
}
