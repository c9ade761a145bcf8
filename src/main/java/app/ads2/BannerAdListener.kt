/*
 * Banner listener that logs impressions and loads under the AdManager's log tag and clears flag 3
 * on its adHelper when the ad is clicked.
 */
package app.ads2

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class BannerAdListener(val owner: AdManager) : AdListener() {
    /**
     * Throws if adHelper is null.
     */
    override fun onAdClicked() { super.onAdClicked(); owner.adHelper!!.setFlag(3, false) }
    override fun onAdClosed() { super.onAdClosed() }
    override fun onAdFailedToLoad(loadAdError: LoadAdError) { super.onAdFailedToLoad(loadAdError) }
    override fun onAdImpression() { super.onAdImpression(); Log.d(owner.logTag, "onAdImpression: ") }
    override fun onAdLoaded() { super.onAdLoaded(); Log.d(owner.logTag, "onAdImpression: ") }
}
