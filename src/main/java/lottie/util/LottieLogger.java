/*
 * Both methods check and add to the same static LogGuard.warnedMessages set, so a message first
 * logged by either one is suppressed in both, and throwables passed with a repeated message are
 * never logged.
 */
package lottie.util;

import android.util.Log;

import java.util.HashSet;

/** Logs each distinct warning message only once. */
public abstract class LottieLogger {
    public static final LogGuard guard = new LogGuard();

    public static void warnOnce(String message) {
        HashSet warned = LogGuard.warnedMessages;

        if (!(warned).contains(message)) {
            Log.w("LOTTIE", message, null);
            (warned).add(message);
        }
    }

    public static void warnOnceWithThrowable(String message, Throwable error) {
        HashSet warned = LogGuard.warnedMessages;

        if (!(warned).contains(message)) {
            Log.w("LOTTIE", message, error);
            (warned).add(message);
        }
    }
}
