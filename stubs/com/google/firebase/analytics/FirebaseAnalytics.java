// Stand-in for Firebase Analytics: com.google.firebase.analytics.FirebaseAnalytics. Events are written
// to the log; nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /**
     * The context is ignored here, while the real getInstance uses it to set up Analytics for the
     * app.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FA", "Logging event: " + name + " " + params);
    }

    public static class Param {
        public static final String CONTENT_TYPE = "content_type";
    }
}
