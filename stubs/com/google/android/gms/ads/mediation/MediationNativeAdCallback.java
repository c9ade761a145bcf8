// Stand-in for Google Mobile Ads' mediation callback of a native ad.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback {
    void reportAdImpression();

    void reportAdClicked();

    void onVideoComplete();
}
