/*
 * Listener for a MAX ad view that only writes one debug log per event, under the tag read from the
 * AppLovinManager at each call.
 */
package app.ads2;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class MaxAdViewLogger implements MaxAdViewAdListener {
    public final AppLovinManager manager;

    public MaxAdViewLogger(AppLovinManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.d(this.manager.tag, "onAdClicked: ");
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        Log.d(this.manager.tag, "onAdCollapsed: ");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Display failures log only the event name, not the error.
        Log.d(this.manager.tag, "onAdDisplayFailed: ");
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.d(this.manager.tag, "onAdDisplayed: ");
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
        Log.d(this.manager.tag, "onAdExpanded: ");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.d(this.manager.tag, "onAdHidden: ");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Load events log with a medium-rectangle label rather than the callback name; failures
        // add error.getMessage(), and the ad unit id argument is not logged.
        Log.d(this.manager.tag, "onMediumRectangleAdLoadFailed: " + error.getMessage());
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.d(this.manager.tag, "onMediumRectangleAdLoaded: ");
    }
}
