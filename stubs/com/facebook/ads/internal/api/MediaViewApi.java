// Stand-in for Meta Audience Network: com.facebook.ads.internal.api.MediaViewApi, what renders a
// MediaView's media.
package com.facebook.ads.internal.api;

import com.facebook.ads.MediaView;

public interface MediaViewApi {
    void initialize(AdViewConstructorParams params, MediaView mediaView);
}
