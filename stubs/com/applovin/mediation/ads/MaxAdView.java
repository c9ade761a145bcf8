// Stand-in for AppLovin MAX: com.applovin.mediation.ads.MaxAdView, a banner view. The banner is an
// empty view; a load completes on the main thread as a blank ad.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAd;

public class MaxAdView extends FrameLayout {
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                MaxAdViewAdListener current = listener;
                if (current != null) {
                    current.onAdLoaded(new MaxAd() {
                        @Override
                        public MaxNativeAd getNativeAd() {
                            return null;
                        }
                    });
                }
            }
        });
    }
}
