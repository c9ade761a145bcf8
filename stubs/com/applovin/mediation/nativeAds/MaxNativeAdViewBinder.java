// Stand-in for AppLovin MAX: com.applovin.mediation.nativeAds.MaxNativeAdViewBinder, which ids of a
// native ad layout hold which asset.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdViewBinder {
}
