// Stand-in for the SafeDK SDK hook: com.safedk.android.utils.Logger. It only logs.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
