/*
 * Turns the end of a shown ad into manager state. After a dismissal or a failed show it clears the
 * stored ad and the showing flag, closes the host activity without a transition, calls the
 * caller's callback and reloads if asked.
 */
package app.ads.open

import app.ads2.AdManager2
import android.app.Activity
import android.util.Log
import com.example.admob_ads_manager.data.utils.AdLoadState
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class OpenAdFullScreenCallback(
    val manager: AppOpenManager,
    val activity: Activity?,
    val callback: () -> Unit,
    val shouldReload: Boolean,
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        manager.appOpenAd = null
        manager.isShowingAd = false
        activity?.overridePendingTransition(0, 0)
        activity?.finish()
        val loadState = AdLoadState.getInstance()
        Log.d("MediationModule", "TimeManager reset")
        // Only a real dismissal resets the shared load state and AdManager2.interstitialCount; a
        // failed show leaves both untouched.
        loadState.loaded = true
        loadState.lastLoadTime = System.currentTimeMillis()
        AdManager2.interstitialCount = 0
        callback.invoke()
        if (shouldReload) {
            manager.loadAd(manager.adUnitId, SwitchLambda(0))
        }
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        super.onAdFailedToShowFullScreenContent(error)
        Log.d(manager.tag, "Ad Failed To Show Full-Screen Content:  ${error.message}")
        manager.appOpenAd = null
        manager.isShowingAd = false
        activity?.overridePendingTransition(0, 0)
        activity?.finish()
        callback.invoke()
        if (shouldReload) {
            manager.loadAd(manager.adUnitId, SwitchLambda(0))
        }
    }

    override fun onAdShowedFullScreenContent() {
        // showAd and onStart read this flag and refuse a second show while this one is up.
        manager.isShowingAd = true
    }
}
