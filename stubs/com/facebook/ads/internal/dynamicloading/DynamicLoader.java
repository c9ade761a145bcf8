// Stand-in for Meta Audience Network: com.facebook.ads.internal.dynamicloading.DynamicLoader, which makes
// the SDK's view APIs. The media view API it makes renders nothing (no media in the stand-in ads).
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.api.AdViewConstructorParams;
import com.facebook.ads.internal.api.MediaViewApi;

public class DynamicLoader {
    DynamicLoader() {
    }

    public MediaViewApi createMediaViewApi() {
        return new MediaViewApi() {
            @Override
            public void initialize(AdViewConstructorParams params, MediaView mediaView) {
            }
        };
    }
}
