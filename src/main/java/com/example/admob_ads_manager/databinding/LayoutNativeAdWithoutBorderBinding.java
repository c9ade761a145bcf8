/*
 * Gives typed fields for the views of the borderless native ad layout, so code can fill the ad
 * without looking views up by id; getRoot returns the NativeAdView that holds them.
 */
package com.example.admob_ads_manager.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * View binding of layout layout_native_ad_without_border: the small native ad without border and
 * without media. NativeAdWithoutBorderInflater inflates the layout and builds it.
 */
public final class LayoutNativeAdWithoutBorderBinding implements ViewBinding {
    private final NativeAdView rootView;
    public final TextView adAdvertiser;
    public final ImageView adAppIcon;
    public final TextView adBody;
    public final Button adCallToAction;
    public final TextView adHeadline;

    /**
     * Nothing here checks for null: each argument is stored as given, so the caller must pass
     * views already found in the layout.
     */
    public LayoutNativeAdWithoutBorderBinding(NativeAdView rootView, TextView adAdvertiser, ImageView adAppIcon,
                                              TextView adBody, Button adCallToAction, TextView adHeadline) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
    }

    @Override
    public NativeAdView getRoot() {
        return rootView;
    }
}
