// Stand-in for androidx.appcompat's AppCompatDelegate statics: the default night mode is written
// into the application's (and each new AppCompatActivity's) Configuration.uiMode; the application
// locales go through the platform LocaleManager (API 33+), else are kept here.
package androidx.appcompat.app;

import android.app.LocaleManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import androidx.core.os.LocaleListCompat;

public abstract class AppCompatDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_UNSPECIFIED = -100;
    public static final int MODE_NIGHT_AUTO_BATTERY = 3;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    private static int defaultNightMode = MODE_NIGHT_UNSPECIFIED;
    private static Context appContext;
    private static LocaleListCompat storedLocales = LocaleListCompat.getEmptyLocaleList();

    static void remember(Context context) {
        if (context != null && appContext == null) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
    }

    public static int getDefaultNightMode() { return defaultNightMode; }

    @SuppressWarnings("deprecation")
    public static void setDefaultNightMode(int mode) {
        defaultNightMode = mode;
        // Only the application resources change, and open activities are neither updated nor
        // recreated as appcompat does.
        if (appContext != null) apply(appContext.getResources(), mode);
    }

    static void applyNightMode(Context context) {
        remember(context);
        if (defaultNightMode == MODE_NIGHT_YES || defaultNightMode == MODE_NIGHT_NO) {
            apply(context.getResources(), defaultNightMode);
        }
    }

    @SuppressWarnings("deprecation")
    private static void apply(Resources res, int mode) {
        // Follow-system, auto-battery and unspecified leave uiMode untouched, so switching to them
        // after YES or NO keeps the forced value, unlike appcompat.
        if (mode != MODE_NIGHT_YES && mode != MODE_NIGHT_NO) return;
        Configuration config = new Configuration(res.getConfiguration());
        int night = mode == MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    public static void setApplicationLocales(LocaleListCompat locales) {
        LocaleManager manager = localeManager();
        if (manager != null) {
            manager.setApplicationLocales(LocaleList.forLanguageTags(locales.toLanguageTags()));
        } else {
            // Below API 33 the list is only stored, and no activity picks it up as in appcompat.
            storedLocales = locales;
        }
    }

    public static LocaleListCompat getApplicationLocales() {
        LocaleManager manager = localeManager();
        if (manager != null) {
            return LocaleListCompat.forLanguageTags(manager.getApplicationLocales().toLanguageTags());
        }
        return storedLocales;
    }

    private static LocaleManager localeManager() {
        if (appContext == null || Build.VERSION.SDK_INT < 33) return null;
        return appContext.getSystemService(LocaleManager.class);
    }
}
