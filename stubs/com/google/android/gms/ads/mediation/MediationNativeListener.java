// Stand-in for Google Mobile Ads mediation: com.google.android.gms.ads.mediation.MediationNativeListener,
// the events a native mediation adapter reports (zzd/zze: custom-format ad loaded / clicked).
package com.google.android.gms.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.ads.zzbgo;

public interface MediationNativeListener {
    void onAdLoaded(AbstractAdViewAdapter adapter, UnifiedNativeAdMapper mapper);

    void onAdFailedToLoad(AbstractAdViewAdapter adapter, AdError error);

    void onAdOpened(AbstractAdViewAdapter adapter);

    void onAdClosed(AbstractAdViewAdapter adapter);

    void onAdClicked(AbstractAdViewAdapter adapter);

    void onAdImpression(AbstractAdViewAdapter adapter);

    void zzd(AbstractAdViewAdapter adapter, zzbgo customAd);

    void zze(AbstractAdViewAdapter adapter, zzbgo customAd, String assetName);
}
