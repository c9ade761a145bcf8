// Stand-in for Meta Audience Network: com.facebook.ads.MediaView, the view of a native ad's media, with
// the fields its callers reset: the constructor parameters and the media view API attached to it.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.internal.api.AdViewConstructorParams;
import com.facebook.ads.internal.api.MediaViewApi;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

public class MediaView extends FrameLayout {
    public final AdViewConstructorParams mConstructorParams;
    public MediaViewApi mMediaViewApi;
    public MediaViewApi mAdComponentViewApi;

    public MediaView(Context context) {
        super(context);
        mConstructorParams = new AdViewConstructorParams(context);
        mMediaViewApi = DynamicLoaderFactory.makeLoader(context).createMediaViewApi();
        attachAdComponentViewApi(mMediaViewApi);
        mMediaViewApi.initialize(mConstructorParams, this);
    }

    public void attachAdComponentViewApi(MediaViewApi api) {
        mAdComponentViewApi = api;
    }
}
