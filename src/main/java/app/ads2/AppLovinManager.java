/*
 * Keeps one lazily created manager for a MAX interstitial ad and decides, on each show request,
 * whether to show, retry or start loading. A ready ad is shown. An ad that exists but is not ready
 * gets a ComposeLambda of kind 0 posted, which calls loadAd on it after 2000 ms. With no ad at
 * all, a new one is created, given an AppEventBridge listener and loaded, but only if
 * isNetworkAvailable passes, so the first request only loads.
 */
package app.ads2;

import android.app.Activity;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;

import app.bridge2.AppEventBridge;
import com.example.admob_ads_manager.data.utils.PreferenceStore;

public final class AppLovinManager {

    public static AppLovinManager instance;

    public ContextWrapper context;

    public MaxAdView adView;

    public MaxInterstitialAd interstitialAd;

    public PreferenceStore helper;

    public String tag;

    public static AppLovinManager getInstance() {
        // Creation sets the tag to "AppLovinManager", which MaxAdViewLogger reads for its log
        // lines.
        if (instance == null) {
            AppLovinManager adsManager = new AppLovinManager();
            adsManager.tag = "AppLovinManager";
            instance = adsManager;
        }
        return instance;
    }

    public static boolean isNetworkAvailable(Activity activity) {
        boolean hasTransport;
        try {
            if (activity != null) {
                ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService("connectivity");
                if (connectivityManager != null) {
                    Network activeNetwork = connectivityManager.getActiveNetwork();
                    if (activeNetwork != null) {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                        // Transport 0 is cellular and 1 is Wi-Fi, so a network with only other
                        // transports reports false.
                        hasTransport = networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(1);
                    } else {
                        hasTransport = false;
                    }
                    return hasTransport;
                }
                return false;
            }
            return false;
        } catch (Exception ignored) {
            return false;
        }
    }

    public final void showInterstitial(Activity activity, String str) {
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            this.interstitialAd.showAd();
        } else if (this.interstitialAd != null) {
            new Handler().postDelayed(new ComposeLambda(this, 0), 2000L);
        } else if (isNetworkAvailable(activity)) {
            MaxInterstitialAd newInterstitialAd = new MaxInterstitialAd(str, activity);
            this.interstitialAd = newInterstitialAd;
            newInterstitialAd.setListener(new AppEventBridge(this, 1));
            this.interstitialAd.loadAd();
        }
    }
}
