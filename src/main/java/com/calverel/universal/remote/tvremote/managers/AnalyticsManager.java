package com.calverel.universal.remote.tvremote.managers;

import app.bridge2.AppEventBridge;

/**
 * Logs what the user does on the old screens as analytics events named after the action, through
 * the main version's AppEventBridge.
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
        AppEventBridge.getInstance().sendAnalytics(screen, action);
    }
}
