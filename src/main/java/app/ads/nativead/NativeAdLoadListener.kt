/*
 * Reacts to MAX native ad load results for one of two generated bindings. On success it replaces
 * the binding root's children with the loaded ad view and sets the shared adVisible and loading
 * states. On failure it clears both states, so readers stop waiting either way.
 */
package app.ads.nativead

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.viewbinding.ViewBinding
import app.ui.screens.NativeAdCallback as NavInfo
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.example.admob_ads_manager.databinding.ApplovinNativeAdLayoutWithoutBorderBinding
import com.example.admob_ads_manager.databinding.ApplovinSmallNativeMediaBinding

class NativeAdLoadListener : MaxNativeAdListener {
    /**
     * Held as the common ViewBinding type; onNativeAdLoaded narrows it back with a when to reach
     * the root container.
     */
    private val binding: ViewBinding
    private val adVisible: MutableState<Boolean>
    private val loading: MutableState<Boolean>


    // Constructor for ApplovinNativeAdLayoutWithoutBorder binding
    constructor(
        binding: ApplovinNativeAdLayoutWithoutBorderBinding,
        adVisible: MutableState<Boolean>,
        loading: MutableState<Boolean>
    ) {
        this.binding = binding
        this.adVisible = adVisible
        this.loading = loading
    }

    // Constructor for ApplovinSmallNativeMedia binding
    constructor(
        binding: ApplovinSmallNativeMediaBinding,
        adVisible: MutableState<Boolean>,
        loading: MutableState<Boolean>,
        navInfo: NavInfo?
    ) {
        this.binding = binding
        this.adVisible = adVisible
        this.loading = loading
    }


    override fun onNativeAdLoaded(ad: MaxNativeAdView?, maxAd: MaxAd) {
        Log.d("Applovin", "onNativeAdLoaded: applovin")
        Log.d("Applovin", "onNativeAdLoaded: from=${maxAd.nativeAd?.mediaView}")
        Log.d("Applovin", "onNativeAdLoaded: from=${maxAd.nativeAd?.iconView}")
        Log.d("Applovin", "onNativeAdLoaded: from=${maxAd.nativeAd?.body}")
        Log.d("Applovin", "onNativeAdLoaded: from=${maxAd.nativeAd?.title}")
        Log.d("Applovin", "onNativeAdLoaded: from=${maxAd.nativeAd?.advertiser}")
        Log.d("Applovin", "onNativeAdLoaded: from=${maxAd.nativeAd?.optionsView}")
        Log.d("Applovin", "onNativeAdLoaded: from=${maxAd.nativeAd?.callToAction}")

        // The smart cast exposes each generated binding's own root type, on which removeAllViews
        // and addView are called; a binding of neither type attaches nothing, though the states
        // below still change.
        when (binding) {
            is ApplovinNativeAdLayoutWithoutBorderBinding -> {
                val container = binding.root
                // Clearing first keeps a repeat load from stacking a second ad view next to the
                // first.
                container.removeAllViews()
                container.addView(ad)
                container.requestLayout()
            }
            is ApplovinSmallNativeMediaBinding -> {
                val container = binding.root
                container.removeAllViews()
                container.addView(ad)
                container.requestLayout()
            }
        }

        // These are Compose states, so writing them recomposes whatever reads them; loading false
        // means no result is pending.
        adVisible.value = true
        loading.value = false
    }

    override fun onNativeAdLoadFailed(s: String, error: MaxError) {
        super.onNativeAdLoadFailed(s, error)
        Log.d("Applovin", "onNativeAdLoadFailed: $s")
        // Only the first argument is logged; the MaxError goes no further than the default
        // handler.
        adVisible.value = false
        loading.value = false
    }

    override fun onNativeAdClicked(maxAd: MaxAd) {
        super.onNativeAdClicked(maxAd)
    }
}
