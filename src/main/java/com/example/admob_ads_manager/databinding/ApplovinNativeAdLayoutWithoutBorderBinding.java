/*
 * A view binding for a layout whose root is a FrameLayout and which has no id-bound children, so
 * it holds only the root. inflate creates the layout, optionally adds it to a parent, and passes
 * the root to bind.
 */
package com.example.admob_ads_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.calverel.universal.remote.control.R;

/**
 * View binding of layout applovin_native_ad_layout_without_border: the container of the AppLovin native ad without border.
 */
public final class ApplovinNativeAdLayoutWithoutBorderBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ApplovinNativeAdLayoutWithoutBorderBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ApplovinNativeAdLayoutWithoutBorderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ApplovinNativeAdLayoutWithoutBorderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps root as the layout's own FrameLayout; it is then added by
        // hand when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.applovin_native_ad_layout_without_border, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ApplovinNativeAdLayoutWithoutBorderBinding bind(View rootView) {
        // Throws ClassCastException when the given view is not a FrameLayout.
        return new ApplovinNativeAdLayoutWithoutBorderBinding((FrameLayout) rootView);
    }
}
