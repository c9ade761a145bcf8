package com.calverel.universal.remote.control.managers;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads the app-open ad of the old version; one ad is kept loaded at a time.
 */
public class OpenAdManager {
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static OpenAdManager instance;
    private Application application;
    private AppOpenAd appOpenAd;

    public static synchronized OpenAdManager getInstance() {
        if (instance == null) {
            instance = new OpenAdManager();
        }
        return instance;
    }

    public void initialize(Application application) {
        this.application = application;
    }

    public void fetchAd() {
        if (appOpenAd != null) {
            return;
        }
        AppOpenAd.load(application, AD_UNIT_ID, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }
        });
    }
}
