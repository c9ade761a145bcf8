// Stand-in for an obfuscated Crashlytics class: thread checks (b: must not run on the main thread).
package R2;

import android.os.Looper;

public final class e {
    private e() {
    }

    public static void b() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be called on the main thread");
        }
    }
}
