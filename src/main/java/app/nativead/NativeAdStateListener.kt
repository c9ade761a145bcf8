/*
 * Records the outcome of one native ad request in two Compose states, and hides the hosting
 * ComposeView when loading fails.
 */
package app.nativead

import android.util.Log
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdStateListener(
    val adLoaded: MutableState<Boolean>,
    val adLoading: MutableState<Boolean>,
    val composeView: ComposeView,
) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        // On failure both flags end false, so the placeholder box drawn while loading goes away
        // along with the hidden view.
        adLoaded.value = false
        adLoading.value = false
        composeView.visibility = View.GONE
        Log.i("NativeAd", "onAdFailedToLoad: ${error.message}")
    }

    override fun onAdImpression() {
        super.onAdImpression()
        Log.i("NativeAd", "onAdImpression: AdImpression")
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        // adLoaded drives the root visibility that NativeAdViewBinder sets, and clearing adLoading
        // removes the placeholder box.
        adLoaded.value = true
        adLoading.value = false
        Log.i("NativeAd", "onAdLoaded: AdLoaded")
    }
}
