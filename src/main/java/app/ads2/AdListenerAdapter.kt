/*
 * Routes Google Mobile Ads listener callbacks to one of three uses chosen by kind: kind 0 updates
 * a Compose loading state, kind 1 logs native preload events, and kind 2 relays events to a
 * MediationNativeListener with the AbstractAdViewAdapter as source. Each callback casts owner and
 * target according to kind. A kind that does not match the objects passed in throws
 * ClassCastException. For kind 2, a loaded ad arrives through zza, which fills a mapper before
 * notifying the listener.
 */
package app.ads2

import android.util.Log
import androidx.compose.runtime.MutableState
import app.ui.screens.SplashSdkListener
import com.google.ads.mediation.AbstractAdViewAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.zzf
import com.google.android.gms.ads.formats.zzg
import com.google.android.gms.ads.formats.zzi
import com.google.android.gms.ads.mediation.MediationNativeListener
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.internal.ads.zzbgo

// kind 0 tracks a banner's loading state, kind 1 logs preloaded native ads, kind 2 forwards to a mediation native listener
class AdListenerAdapter private constructor(val kind: Int, val owner: Any, val target: Any) : AdListener(), zzi, zzg, zzf {
    /**
     * Any kind can be given here, with owner an AdManager; target must be a MutableState for kind
     * 0 or a SplashSdkListener for kind 1.
     */
    constructor(owner: AdManager, target: Any, kind: Int) : this(kind, owner, target)
    /**
     * This constructor always uses kind 2, relaying events to the mediation listener.
     */
    constructor(p1: AbstractAdViewAdapter, p2: MediationNativeListener) : this(2, p1, p2)

    private fun clear() {
    }
    /**
     * Kind 0 also clears flag 3 on the owner's adHelper, which must be non-null.
     */
    override fun onAdClicked() { when (kind) { 0 -> { super.onAdClicked(); (owner as AdManager).adHelper!!.setFlag(3, false) }; 2 -> { (target as MediationNativeListener).onAdClicked(owner as AbstractAdViewAdapter) }; else -> { super.onAdClicked() } } }
    override fun onAdClosed() { when (kind) { 2 -> { (target as MediationNativeListener).onAdClosed(owner as AbstractAdViewAdapter) }; else -> { super.onAdClosed() } } }
    /**
     * Any kind other than 0 or 1 falls into the mediation branch, so it needs a
     * MediationNativeListener target.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) { when (kind) { 0 -> { super.onAdFailedToLoad(loadAdError); (target as MutableState<Boolean?>).value = false }; 1 -> { super.onAdFailedToLoad(loadAdError); Log.d((owner as AdManager).logTag, "Preload onNativeAdFailedToLoad: ${loadAdError.message}"); Log.d((target as SplashSdkListener).activity.tag, "onAdFailed: ") }; else -> { (target as MediationNativeListener).onAdFailedToLoad(owner as AbstractAdViewAdapter, loadAdError) } } }
    override fun onAdImpression() { when (kind) { 1 -> { super.onAdImpression(); Log.d((owner as AdManager).logTag, "Preload onAdImpression: ") }; 2 -> { (target as MediationNativeListener).onAdImpression(owner as AbstractAdViewAdapter) }; else -> { super.onAdImpression() } } }
    /**
     * Kind 0 ends loading on success just as on failure; kind 2 does nothing here because zza
     * reports the load.
     */
    override fun onAdLoaded() { when (kind) { 0 -> { super.onAdLoaded(); (target as MutableState<Boolean?>).value = false }; 1 -> { super.onAdLoaded(); Log.d((owner as AdManager).logTag, "Preload onNativeAdLoaded: "); Log.d((target as SplashSdkListener).activity.tag, "onAdLoaded: ") }; 2 -> {} } }
    override fun onAdOpened() { when (kind) { 2 -> { (target as MediationNativeListener).onAdOpened(owner as AbstractAdViewAdapter) }; else -> { super.onAdOpened() } } }
    override fun zza(ad: UnifiedNativeAd) {
        val mediationNativeAdUnifiedMapper: UnifiedNativeAdMapper = com.google.ads.mediation.a_2()
        mediationNativeAdUnifiedMapper.setHeadline(ad.zzh())
        mediationNativeAdUnifiedMapper.setImages(ad.zzk())
        mediationNativeAdUnifiedMapper.setBody(ad.zzf())
        mediationNativeAdUnifiedMapper.setIcon(ad.zzb())
        mediationNativeAdUnifiedMapper.setCallToAction(ad.zzg())
        mediationNativeAdUnifiedMapper.setAdvertiser(ad.zze())
        mediationNativeAdUnifiedMapper.setStarRating(ad.zzc())
        mediationNativeAdUnifiedMapper.setStore(ad.zzj())
        mediationNativeAdUnifiedMapper.setPrice(ad.zzi())
        mediationNativeAdUnifiedMapper.zzd(ad.zzd())
        // Setting both overrides to true tells the mediation layer that the adapter records
        // impressions and handles clicks itself.
        mediationNativeAdUnifiedMapper.setOverrideImpressionRecording(true)
        mediationNativeAdUnifiedMapper.setOverrideClickHandling(true)
        mediationNativeAdUnifiedMapper.zze(ad.zza())
        (target as MediationNativeListener).onAdLoaded(owner as AbstractAdViewAdapter, mediationNativeAdUnifiedMapper)
    }
    /**
     * zzb and zzc pass the given zzbgo straight to the listener, with the adapter as source.
     */
    override fun zzb(ad: zzbgo, type: String) { (target as MediationNativeListener).zze(owner as AbstractAdViewAdapter, ad, type) }
    override fun zzc(ad: zzbgo) { (target as MediationNativeListener).zzd(owner as AbstractAdViewAdapter, ad) }
}
