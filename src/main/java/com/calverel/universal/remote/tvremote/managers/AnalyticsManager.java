package com.calverel.universal.remote.tvremote.managers;

import android.os.Bundle;

import com.example.newuniversalremotecontrol_fas.RemoteApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs what the user does on the old screens as analytics events named after the action, with the
 * screen as a parameter.
 */
public class AnalyticsManager {
    private static AnalyticsManager instance;

    public static synchronized AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    public void sendAnalytics(String screen, String action) {
        Bundle params = new Bundle();
        params.putString("screen", screen);
        FirebaseAnalytics.getInstance(RemoteApplication.Companion.getInstance()).logEvent(action.replace(' ', '_'), params);
    }
}
