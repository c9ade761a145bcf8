// Stand-in for the Pangle SDK: com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback.
package com.bytedance.sdk.openadsdk.api.init;

public interface BiddingTokenCallback {
    void onBiddingTokenCollected(String biddingToken);
}
