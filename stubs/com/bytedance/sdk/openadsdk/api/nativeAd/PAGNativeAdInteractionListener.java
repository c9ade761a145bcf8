// Stand-in for the Pangle SDK: com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener, native ad events.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
