/*
 * Receives a loaded native ad from the Mobile Ads SDK and hands it to the caller's target, chosen
 * by kind. Kinds 0 and 1 treat target as a Compose state that holds the ad. Any other kind treats
 * it as an AdManager.
 */
package app.nativead

import android.util.Log
import androidx.compose.runtime.MutableState
import app.ads2.AdManager
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdLoadedListener(
    val target: Any,
    val kind: Int,
) : NativeAd.OnNativeAdLoadedListener {
    /**
     * Writing the ad into a MutableState recomposes the composables that read it, which is how
     * NativeAdViewBinder later sees the ad.
     */
    override fun onNativeAdLoaded(nativeAd: com.google.android.gms.ads.nativead.NativeAd) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<NativeAd?>).value = nativeAd
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<NativeAd?>).value = nativeAd
            }

            else -> {
                // The kind must match the real type of target, otherwise this cast throws
                // ClassCastException.
                val adManager = target as AdManager
                adManager.loadState.value = nativeAd
                Log.d(adManager.logTag, "loadNativeMediaAd: ")
            }
        }
    }
}
