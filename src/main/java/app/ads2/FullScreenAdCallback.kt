/*
 * Keeps shared flags in step with an interstitial's full-screen lifecycle: while it shows,
 * SHOW_OPEN_AD is false and IS_SHOWING_INTERSTITIAL is true in the helper's preferences, and
 * dismissal reverses both.
 */
package app.ads2

import android.util.Log
import com.example.admob_ads_manager.data.utils.AdLoadState
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class FullScreenAdCallback(val owner: AdManager) : FullScreenContentCallback() {
    /**
     * Dismissal also marks AdLoadState as loaded, stamps lastLoadTime with the current time and
     * resets AdManager2.interstitialCount to 0.
     */
    override fun onAdDismissedFullScreenContent() {
        Log.d(owner.logTag, "Interstitial The ad was dismissed.")
        val loadState = AdLoadState.instance!!
        Log.d("MediationModule", "TimeManager reset")
        loadState.loaded = true
        loadState.lastLoadTime = System.currentTimeMillis()
        AdManager2.interstitialCount = 0
        owner.adHelper?.prefs?.edit()?.putBoolean("SHOW_OPEN_AD", true)?.apply()
        owner.adHelper!!.prefs.edit().putBoolean("IS_SHOWING_INTERSTITIAL", false).apply()
    }
    override fun onAdFailedToShowFullScreenContent(adError: AdError) { Log.d(owner.logTag, "Interstitial The ad failed to show.") }
    override fun onAdShowedFullScreenContent() {
        owner.interstitialAd = null
        Log.d(owner.logTag, "Interstitial The ad was shown.")
        owner.adHelper?.prefs?.edit()?.putBoolean("SHOW_OPEN_AD", false)?.apply()
        owner.adHelper?.prefs?.edit()?.putBoolean("IS_SHOWING_INTERSTITIAL", true)?.apply()
    }
}
