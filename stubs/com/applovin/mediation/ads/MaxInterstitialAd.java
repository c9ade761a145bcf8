// Stand-in for AppLovin MAX: com.applovin.mediation.ads.MaxInterstitialAd. A load completes on the main
// thread with a blank ad; showing it reports displayed, then hidden, after which it must be loaded again.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAd;

public class MaxInterstitialAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MaxAd blankAd = new MaxAd() {
        @Override
        public MaxNativeAd getNativeAd() {
            return null;
        }
    };
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * Here no load ever fails, so onAdLoadFailed is never called, unlike the MAX SDK, which
     * reports failed loads through it.
     */
    public void loadAd() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                if (listener != null) {
                    listener.onAdLoaded(blankAd);
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdDisplayed(blankAd);
                    listener.onAdHidden(blankAd);
                }
            }
        });
    }
}
