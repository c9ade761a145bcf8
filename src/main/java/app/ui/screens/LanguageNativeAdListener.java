package app.ui.screens;

/**
 * What the language screen hands along with its native ad request ("language_settings_n").
 */
public final class LanguageNativeAdListener implements NativeAdCallback {
}
