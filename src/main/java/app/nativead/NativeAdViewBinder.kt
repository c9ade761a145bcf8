/*
 * Acts as the update callback of AndroidViewBinding. It takes the inflated binding and registers
 * its child views with the NativeAdView root so the SDK can track them. It then stores the root in
 * viewRef and fills the views from the ad in adState. Because it reads visible and adState,
 * Compose runs it again when they change, so the views refill once the ad arrives.
 */
package app.nativead

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.MutableState
import com.example.admob_ads_manager.databinding.AdmobSmallNativeMediaBinding
import com.example.admob_ads_manager.databinding.LayoutNativeAdWithoutBorderBinding
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlin.jvm.internal.Ref

class NativeAdViewBinder(
    val visible: MutableState<Boolean>,
    val viewRef: Ref.ObjectRef<Any?>,
    val adState: MutableState<NativeAd?>,
    val kind: Int,
) : (Any) -> Unit {
    /**
     * Kind 0 expects the small media layout binding, and any other kind expects the borderless
     * layout, which has no MediaView. A binding of the wrong type throws ClassCastException.
     */
    override fun invoke(viewBinding: Any) {
        when (kind) {
            0 -> {
                val binding = viewBinding as AdmobSmallNativeMediaBinding
                bind(
                    root = binding.root,
                    adHeadline = binding.adHeadline,
                    adBody = binding.adBody,
                    adCallToAction = binding.adCallToAction,
                    adAdvertiser = binding.adAdvertiser,
                    adAppIcon = binding.adAppIcon,
                    adMedia = binding.adMedia,
                )
            }

            else -> {
                val binding = viewBinding as LayoutNativeAdWithoutBorderBinding
                bind(
                    root = binding.root,
                    adHeadline = binding.adHeadline,
                    adBody = binding.adBody,
                    adCallToAction = binding.adCallToAction,
                    adAdvertiser = binding.adAdvertiser,
                    adAppIcon = binding.adAppIcon,
                    adMedia = null,
                )
            }
        }
    }

    private fun bind(
        root: NativeAdView,
        adHeadline: TextView,
        adBody: TextView,
        adCallToAction: TextView,
        adAdvertiser: TextView,
        adAppIcon: ImageView,
        adMedia: MediaView?,
    ) {
        // Visibility follows the loaded flag: while visible is false the root stays View.GONE, and
        // after onAdLoaded sets it true the root becomes View.VISIBLE.
        root.visibility = if (visible.value) View.VISIBLE else View.GONE
        val nativeAdView = root
        nativeAdView.headlineView = adHeadline
        nativeAdView.bodyView = adBody
        nativeAdView.callToActionView = adCallToAction
        nativeAdView.iconView = adAppIcon
        nativeAdView.advertiserView = adAdvertiser
        // mediaView is assigned only when the layout has one, because the borderless branch passes
        // null.
        if (adMedia != null) nativeAdView.mediaView = adMedia
        // The root is stored before the null-ad return, so ViewTrackingAdListener can reach it
        // even before the ad has been delivered.
        viewRef.element = nativeAdView
        // Until the loaded listener writes the ad, the call stops here with the views registered
        // but empty.
        val ad = adState.value ?: return
        adAppIcon.setImageDrawable(ad.icon?.drawable)
        adHeadline.text = ad.headline
        adBody.text = ad.body
        adCallToAction.text = ad.callToAction
        adAdvertiser.text = ad.advertiser
        adMedia?.setMediaContent(ad.mediaContent)
        adMedia?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        // setNativeAd comes last, after the asset views are registered and filled, and hands the
        // ad to the view for impression and click tracking.
        nativeAdView.setNativeAd(ad)
    }
}
