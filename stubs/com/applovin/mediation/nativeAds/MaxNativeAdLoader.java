// Stand-in for AppLovin MAX: com.applovin.mediation.nativeAds.MaxNativeAdLoader. A load completes on the
// main thread with a blank native ad rendered into the given view.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /** Drops the listener, so a load still under way reaches no one. */
    public void destroy() {
        listener = null;
    }

    public void loadAd(final MaxNativeAdView nativeAdView) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    final MaxNativeAd nativeAd = new MaxNativeAd();
                    listener.onNativeAdLoaded(nativeAdView, new MaxAd() {
                        @Override
                        public MaxNativeAd getNativeAd() {
                            return nativeAd;
                        }
                    });
                }
            }
        });
    }
}
