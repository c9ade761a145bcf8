/*
 * A view binding for a layout whose root is a NativeAdView. inflate creates the layout, optionally
 * adds it to a parent, and hands the root to bind, which looks up the advertiser, icon, body,
 * call-to-action, headline and media views by id and stores them in final fields; getRoot returns
 * the NativeAdView.
 */
package com.example.admob_ads_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.calverel.universal.remote.control.R;
import com.google.android.gms.ads.nativead.MediaView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * View binding of layout admob_small_native_media: the small native ad with media.
 */
public final class AdmobSmallNativeMediaBinding implements ViewBinding {
    private final NativeAdView rootView;
    /**
     * Each child field is assigned once in the constructor; findViewById yields null for an id the
     * bound view lacks.
     */
    public final TextView adAdvertiser;
    public final ImageView adAppIcon;
    public final TextView adBody;
    public final Button adCallToAction;
    public final TextView adHeadline;
    public final MediaView adMedia;

    private AdmobSmallNativeMediaBinding(NativeAdView rootView, TextView adAdvertiser, ImageView adAppIcon,
                                         TextView adBody, Button adCallToAction, TextView adHeadline,
                                         MediaView adMedia) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
    }

    @Override
    public NativeAdView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout root's XML layout parameters are not resolved against a
     * container.
     */
    public static AdmobSmallNativeMediaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdmobSmallNativeMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout root; attaching
        // afterward avoids inflate returning the parent, which bind could not use.
        View root = inflater.inflate(R.layout.admob_small_native_media, parent, false);
        // attachToParent true needs a non-null parent, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdmobSmallNativeMediaBinding bind(View rootView) {
        // The cast throws ClassCastException when the root is not a NativeAdView; each child
        // lookup's type is taken from the constructor parameter.
        return new AdmobSmallNativeMediaBinding((NativeAdView) rootView,
                rootView.findViewById(R.id.ad_advertiser),
                rootView.findViewById(R.id.ad_app_icon),
                rootView.findViewById(R.id.ad_body),
                rootView.findViewById(R.id.ad_call_to_action),
                rootView.findViewById(R.id.ad_headline),
                rootView.findViewById(R.id.ad_media));
    }
}
