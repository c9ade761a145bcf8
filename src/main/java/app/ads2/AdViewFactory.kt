/*
 * When called with a Context, builds and loads an adaptive anchored banner and attaches a kind 0
 * AdListenerAdapter, so isLoadingState turns false once the load ends either way.
 */
package app.ads2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView

class AdViewFactory(val adView: AdView?, val owner: AdManager, val isLoadingState: MutableState<Boolean>, val adWidth: Int, val adUnitId: String) : Function1<Context, BaseAdView> {
    override fun invoke(context: Context): BaseAdView {
        adView?.setAdListener(AdListenerAdapter(owner, isLoadingState, 0))
        // adView must be non-null at this point.
        val adView: AdView = adView!!
        // The size follows the current orientation at width adWidth.
        val adaptiveAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
        adView.setAdSize(adaptiveAdSize)
        adView.setAdUnitId(adUnitId)
        adView.loadAd(AdRequest.Builder().build())
        return adView
    }
}
