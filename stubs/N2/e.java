// Stand-in for an obfuscated Crashlytics class: its logger (a: the default one; f = debug, g = warn).
package N2;

import android.util.Log;

public class e {
    public static final e a = new e("FirebaseCrashlytics");

    public final String tag;

    public e(String tag) {
        this.tag = tag;
    }

    public void f(String message) {
        Log.d(tag, message);
    }

    public void g(String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
