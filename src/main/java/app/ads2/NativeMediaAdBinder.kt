package app.ads2

import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.MutableState
import com.example.admob_ads_manager.databinding.AdmobSmallNativeMediaBinding
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Update callback of the media native ad view: binds the ad held in nativeMediaAd (loaded ahead,
 * e.g. by AdManager2.showMediaNative) into the binding's views. Until an ad is held the view stays
 * hidden and the placeholder stays up; once it is bound both flags say so.
 */
class NativeMediaAdBinder(
    val nativeMediaAd: MutableState<NativeAd?>,
    val isAdLoaded: MutableState<Boolean>,
    val isAdLoading: MutableState<Boolean>,
    val kind: Int,
) : (AdmobSmallNativeMediaBinding) -> Unit {
    override fun invoke(binding: AdmobSmallNativeMediaBinding) {
        val ad = nativeMediaAd.value
        val root = binding.root
        root.visibility = if (ad != null) View.VISIBLE else View.GONE
        if (ad == null) return
        root.headlineView = binding.adHeadline
        root.bodyView = binding.adBody
        root.callToActionView = binding.adCallToAction
        root.iconView = binding.adAppIcon
        root.advertiserView = binding.adAdvertiser
        root.mediaView = binding.adMedia
        binding.adAppIcon.setImageDrawable(ad.icon?.drawable)
        binding.adHeadline.text = ad.headline
        binding.adBody.text = ad.body
        binding.adCallToAction.text = ad.callToAction
        binding.adAdvertiser.text = ad.advertiser
        binding.adMedia.setMediaContent(ad.mediaContent)
        binding.adMedia.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        root.setNativeAd(ad)
        isAdLoaded.value = true
        isAdLoading.value = false
    }
}
