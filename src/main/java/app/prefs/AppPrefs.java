package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.bluetooth.ui.HomeScreenHelpersKt;
import com.example.newuniversalremotecontrol_fas.RemoteApplication;

/**
 * The app's settings in the "private-prefs" shared preferences. Callers may open and set them
 * here; otherwise they are opened from the application on first use. Before the application
 * exists, reads give the defaults and writes are dropped.
 */
public final class AppPrefs {
    public static SharedPreferences preferences;
    /** The device's current audio output state, kept for ad measurement. */
    public static int outputMode;

    private AppPrefs() {}

    public static SharedPreferences getPreferences() {
        if (preferences == null && RemoteApplication.Companion.getInstance() != null) {
            preferences = RemoteApplication.Companion.getInstance().getSharedPreferences("private-prefs", 0);
        }
        return preferences;
    }

    public static boolean getBoolean(String key) {
        return getPreferences() != null && preferences.getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        if (getPreferences() != null) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    public static void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static String getString(String key) {
        return getPreferences() == null ? null : preferences.getString(key, null);
    }

    public static void putString(String key, String value) {
        if (getPreferences() != null) {
            preferences.edit().putString(key, value).apply();
        }
    }

    public static boolean hasKey(String key) {
        return getPreferences() != null && preferences.contains(key);
    }

    /** The theme mode saved under "ui_mode" (a ThemeMode name), or the default. */
    public static String getTheme(String defaultMode) {
        String mode = getString("ui_mode");
        return mode == null ? defaultMode : mode;
    }

    public static String getSavedTheme(String defaultMode) {
        return getTheme(defaultMode);
    }

    public static String getThemeSetting(String defaultMode) {
        return getTheme(defaultMode);
    }

    public static String getThemeMode(String defaultMode) {
        return getTheme(defaultMode);
    }

    /** Whether the app may use Bluetooth devices: from Android 12 on it needs BLUETOOTH_CONNECT. */
    public static boolean canAccessBluetooth(Context context) {
        return HomeScreenHelpersKt.hasBluetoothPermission(context);
    }

    public static boolean hasBluetoothPermission(Context context) {
        return canAccessBluetooth(context);
    }
}
