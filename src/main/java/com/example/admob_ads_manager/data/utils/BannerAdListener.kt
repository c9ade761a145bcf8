/*
 * Receives banner ad events from the AppLovin MAX SDK and passes them to a Compose MutableState
 * and an optional PreferenceStore. Both a successful load and a failed load set loadingState to
 * false, so a UI watching it leaves its loading state either way. A click clears flag 3. All other
 * events only log.
 */
package com.example.admob_ads_manager.data.utils

import android.util.Log
import androidx.compose.runtime.MutableState
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError

class BannerAdListener(
    private val loadingState: MutableState<Boolean>,
    private val callback: PreferenceStore?
): MaxAdViewAdListener {
    override fun onAdExpanded(ad: MaxAd) {
    }

    override fun onAdCollapsed(ad: MaxAd) {
    }

    override fun onAdLoaded(ad: MaxAd) {
        loadingState.value =  false
        Log.d("BannerAd", "onMediumRectangleAdLoaded: ")
    }

    override fun onAdDisplayed(ad: MaxAd) {
        Log.d("BannerAd", "onAdDisplayed: ")
    }

    override fun onAdHidden(ad: MaxAd) {
        Log.d("BannerAd", "onAdHidden: ")
    }

    override fun onAdClicked(ad: MaxAd) {
        Log.d("BannerAd", "onAdClicked: ")
        // When no PreferenceStore was supplied, this step is skipped.
        callback?.setFlag(3, false)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        Log.d("BannerAd", "onBannerAdLoadFailed: "+error.message)
        loadingState.value =  false
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        Log.d("BannerAd", "onAdDisplayFailed: ")
    }
}
