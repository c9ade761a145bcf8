/*
 * Static helpers that each forward one call: they build a LocaleList or LocaleSpan, apply a
 * Function, create a StampedLock, or set or clear EditorInfo.hintLocales.
 */
package compat;

import android.os.LocaleList;
import android.text.style.LocaleSpan;
import android.view.inputmethod.EditorInfo;

import java.util.Locale;
import java.util.concurrent.locks.StampedLock;
import java.util.function.Function;

public abstract class LocaleCompat {
    /**
     * The call is made on locales, so locales must be non-null, while object may be anything,
     * including null.
     */
    public static boolean matchesLocales(Object object, LocaleList locales) {
        return locales.equals(object);
    }

    public static LocaleList createLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }

    public static LocaleSpan createLocaleSpan(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }

    public static Object applyTo(Object object, Function action) {
        return action.apply(object);
    }

    public static StampedLock createStampedLock() {
        return new StampedLock();
    }

    /**
     * Assigning null removes any hint locales that setHintLocales stored earlier.
     */
    public static void clearHintLocales(EditorInfo editorInfo) {
        editorInfo.hintLocales = null;
    }

    public static void setHintLocales(EditorInfo editorInfo, LocaleList hintLocales) {
        editorInfo.hintLocales = hintLocales;
    }
}
