// Stand-in for Google Mobile Ads' mediation callback of a rewarded ad.
package com.google.android.gms.ads.mediation;

public interface MediationRewardedAdCallback {
    void onAdOpened();

    void onAdClosed();

    void reportAdImpression();

    void reportAdClicked();

    void onUserEarnedReward();
}
