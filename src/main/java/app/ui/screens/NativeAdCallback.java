package app.ui.screens;

/**
 * What a screen hands along when it asks for a native ad (AdManager2.showNativeAdWithCallback,
 * showNativeAd). The ad views carry it to their load listeners; nothing is reported through it.
 */
public interface NativeAdCallback {
}
