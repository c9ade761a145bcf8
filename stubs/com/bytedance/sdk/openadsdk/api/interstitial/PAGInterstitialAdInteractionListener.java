// Stand-in for the Pangle SDK: com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener, interstitial ad events.
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
