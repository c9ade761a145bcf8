// Stand-in for AppLovin MAX: com.applovin.mediation.nativeAds.MaxNativeAdView, the view a native ad is
// rendered into; with the blank stand-in ads it stays empty.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
    }
}
