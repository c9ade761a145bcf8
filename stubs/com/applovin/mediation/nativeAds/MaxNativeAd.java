// Stand-in for AppLovin MAX: com.applovin.mediation.nativeAds.MaxNativeAd, a native ad's assets. The
// stand-in ad is blank: it has no text, icon, options or media.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAd {
    public String getTitle() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public View getIconView() {
        return null;
    }

    public View getOptionsView() {
        return null;
    }

    public View getMediaView() {
        return null;
    }
}
