package org.torvotro.managers.crashlogger;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Reports exceptions that the old screens catch, with the class and method they were caught in.
 */
public class CrashLogManager {
    private static CrashLogManager instance;

    public static synchronized CrashLogManager getInstance() {
        if (instance == null) {
            instance = new CrashLogManager();
        }
        return instance;
    }

    public void sendTraces(String methodName, Exception e, String className) {
        FirebaseCrashlytics.getInstance().recordException(new Exception(className + "." + methodName, e));
    }
}
