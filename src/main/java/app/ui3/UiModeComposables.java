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
        // The three mode entries share DropdownItems content and differ only by constant and key.
        DropdownItems lightContent = DropdownItems.UI_MODE_LIGHT;
        uiModeLight = new ComposableLambdaImpl(-1334698382, lightContent, false);
        DropdownItems darkContent = DropdownItems.UI_MODE_DARK;
        uiModeDark = new ComposableLambdaImpl(1094790939, darkContent, false);
        DropdownItems systemContent = DropdownItems.UI_MODE_SYSTEM;
        uiModeSystem = new ComposableLambdaImpl(1338986810, systemContent, false);
    }
}
