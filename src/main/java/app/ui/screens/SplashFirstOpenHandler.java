/*
 * Callback run with a boolean on the splash screen: it marks consent as pending, may load the
 * first-open interstitial, then shows an app-open ad whose result goes to SplashAdCallback.
 */
package app.ui.screens;

import app.ads.open.AppOpenManager;
import app.ads2.AdManager2;
import app.function.OneArgFunction;
import kotlin.Unit;

import com.example.newuniversalremotecontrol_fas.presentation.activities.SplashActivity;

public final class SplashFirstOpenHandler implements OneArgFunction {

    public final SplashActivity activity;
    public final boolean firstOpen;
    public final boolean adsEnabled;

    public SplashFirstOpenHandler(SplashActivity act, boolean first, boolean ads) {
        activity = act;
        firstOpen = first;
        adsEnabled = ads;
    }

    @Override
    public Object invoke(Object flag) {
        boolean bitF = ((Boolean) flag).booleanValue();
        // Set on every call, before either ad branch, whatever the flag.
        activity.consentPending = true;
        // Loads only if the flag is false, the animation has not started, this is the first open
        // and ads are enabled; a true flag skips it even on first open.
        if (!bitF && !activity.animationStarted && firstOpen && adsEnabled) {
            AdManager2 mgr = AdManager2.getInstance();
            mgr.loadInterstitial(activity, "FirstOpen_i");
        }
        // Tried whenever the animation has not started, regardless of firstOpen and adsEnabled,
        // which are only forwarded to the callback.
        if (!activity.animationStarted) {
            AppOpenManager m = AppOpenManager.instance;
            AppOpenManager appOpen = m;
            if (appOpen == null) {
                appOpen = null;
            }
            // No app-open ad is shown when AppOpenManager.instance is null.
            if (appOpen != null) {
                appOpen.showAd(activity, false,
                        new SplashAdCallback(activity, firstOpen, adsEnabled));
            }
        }
        return Unit.INSTANCE;
    }
}
