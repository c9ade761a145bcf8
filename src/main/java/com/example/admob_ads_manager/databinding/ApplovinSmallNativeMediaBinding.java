/*
 * A view binding for a layout whose root is a FrameLayout and which has no id-bound children;
 * inflate builds the layout, optionally attaches it, and bind wraps the root.
 */
package com.example.admob_ads_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.calverel.universal.remote.control.R;

/**
 * View binding of layout applovin_small_native_media: the container of the small AppLovin native ad with media.
 */
public final class ApplovinSmallNativeMediaBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ApplovinSmallNativeMediaBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ApplovinSmallNativeMediaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ApplovinSmallNativeMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root, not the parent, reaches bind; a true
        // attachToParent requires a parent.
        View root = inflater.inflate(R.layout.applovin_small_native_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ApplovinSmallNativeMediaBinding bind(View rootView) {
        // Any root that is not a FrameLayout fails here with ClassCastException.
        return new ApplovinSmallNativeMediaBinding((FrameLayout) rootView);
    }
}
