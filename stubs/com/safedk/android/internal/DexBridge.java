// Stand-in for the SafeDK SDK hook: com.safedk.android.internal.DexBridge. It only logs.
package com.safedk.android.internal;

import android.content.Context;
import android.util.Log;

public class DexBridge {
    public static void appClassOnCreateBefore(Context context) {
        Log.d("SafeDK", "appClassOnCreateBefore " + context.getClass().getName());
    }
}
