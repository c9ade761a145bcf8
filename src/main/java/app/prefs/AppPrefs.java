package app.prefs;

import android.content.SharedPreferences;

/**
 * The app's settings in the "private-prefs" shared preferences, which callers open and set here.
 * Until then reads give the defaults and writes are dropped.
 */
public final class AppPrefs {
    public static SharedPreferences preferences;
    /** The device's current audio output state, kept for ad measurement. */
    public static int outputMode;

    private AppPrefs() {}

    public static SharedPreferences getPreferences() {
        return preferences;
    }

    public static boolean getBoolean(String key) {
        return preferences != null && preferences.getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        if (preferences != null) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    public static void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static String getString(String key) {
        return preferences == null ? null : preferences.getString(key, null);
    }

    public static void putString(String key, String value) {
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
    }

    public static boolean hasKey(String key) {
        return preferences != null && preferences.contains(key);
    }
}
