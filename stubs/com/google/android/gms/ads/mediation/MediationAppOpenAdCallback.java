// Stand-in for Google Mobile Ads' mediation callback of an app-open ad.
package com.google.android.gms.ads.mediation;

public interface MediationAppOpenAdCallback {
    void onAdOpened();

    void onAdClosed();

    void reportAdImpression();

    void reportAdClicked();
}
