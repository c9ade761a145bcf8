package org.torvotro.managers;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Banners and interstitials of the old screens, served through the Google Mobile Ads SDK. One
 * interstitial is kept loaded at a time and is used up when shown.
 */
public class MopubAdsManager {
    private static final String BANNER_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String INTERSTITIAL_ID = "ca-app-pub-0000000000000000/0000000000";
    private static MopubAdsManager instance;
    private InterstitialAd interstitialAd;

    public static synchronized MopubAdsManager getInstance() {
        if (instance == null) {
            instance = new MopubAdsManager();
        }
        return instance;
    }

    public void init(Context context, Application application) {
        MobileAds.initialize(context);
    }

    /** Puts a banner into the placeholder, in place of whatever it held. */
    public void loadNativeBannerAds(FrameLayout placeHolder) {
        AdView adView = new AdView(placeHolder.getContext());
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(BANNER_ID);
        placeHolder.removeAllViews();
        placeHolder.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void loadMopubInterstitial(Activity activity) {
        InterstitialAd.load(activity, INTERSTITIAL_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }

    /**
     * Shows the loaded interstitial; with finishActivity the activity finishes once the ad is
     * closed, or at once when no ad is loaded.
     */
    public void showMoPubInterstitial(final Activity activity, final boolean finishActivity) {
        InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        if (ad == null) {
            if (finishActivity) activity.finish();
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (finishActivity) activity.finish();
            }
        });
        ad.show(activity);
    }
}
