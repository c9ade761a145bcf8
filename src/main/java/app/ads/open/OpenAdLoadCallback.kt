/*
 * Reports an app-open load back to the manager: a failure answers false, and a success stores the
 * ad and its load time under loadKey before answering true, so the callback already finds the ad
 * cached.
 */
package app.ads.open

import adbase.BaseAdManager
import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class OpenAdLoadCallback(
    val manager: AppOpenManager,
    val callback: (Boolean) -> Any?,
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        callback.invoke(false)
        Log.d(manager.tag, "onAdFailedToLoad: Reason: ${error.responseInfo}")
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        manager.appOpenAd = ad
        manager.preferenceStore.prefs.edit()
            .putLong(manager.loadKey, BaseAdManager.currentTime()).apply()
        callback.invoke(true)
        Log.d(manager.tag, "onAdLoaded: ")
    }
}
