/*
 * Receives an interstitial load result and stores it on the AdManager. On failure it nulls the
 * stored ad; on success it attaches a FullScreenAdCallback so that show and dismiss events update
 * the shared flags.
 */
package app.ads2

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback(val owner: AdManager) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d(owner.logTag, "Interstitial  ${loadAdError.message}")
        owner.interstitialAd = null
    }
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        owner.interstitialAd = interstitialAd
        Log.d(owner.logTag, "Interstitial onAdLoaded")
        if (owner.interstitialAd == null) return
        interstitialAd.setFullScreenContentCallback(FullScreenAdCallback(owner))
    }
}
