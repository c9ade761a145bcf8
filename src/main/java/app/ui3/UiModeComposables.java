/*
 * Builds four composable lambdas once at class load. One is for the ui mode label from
 * UiModeTextContent, and three are for the light, dark and system entries from MenuItemContent
 * constants. Each has its own fixed key and none is tracked, so callers share these same objects.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class UiModeComposables {
    public static final ComposableLambdaImpl uiModeText;
    public static final ComposableLambdaImpl uiModeLight;
    public static final ComposableLambdaImpl uiModeDark;
    public static final ComposableLambdaImpl uiModeSystem;

    static {
        UiModeTextContent textContent = UiModeTextContent.INSTANCE;
        uiModeText = new ComposableLambdaImpl(-2081519270, textContent, false);
        // The three mode entries share MenuItemContent and differ only by instance and key.
        MenuItemContent lightContent = MenuItemContent.LIGHT_THEME_ITEM;
        uiModeLight = new ComposableLambdaImpl(-1334698382, lightContent, false);
        MenuItemContent darkContent = MenuItemContent.DARK_THEME_ITEM;
        uiModeDark = new ComposableLambdaImpl(1094790939, darkContent, false);
        MenuItemContent systemContent = MenuItemContent.SYSTEM_THEME_ITEM;
        uiModeSystem = new ComposableLambdaImpl(1338986810, systemContent, false);
    }
}
