package app.ads.nativead

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.viewbinding.ViewBinding
import app.ui.screens.NativeAdCallback
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.example.admob_ads_manager.databinding.ApplovinNativeAdLayoutWithoutBorderBinding
import com.example.admob_ads_manager.databinding.ApplovinSmallNativeMediaBinding
import kotlin.jvm.internal.Ref

/**
 * Update callback of the AppLovin native ad views (NativeAdWithoutBorder, NativeAdSmallMedia):
 * hands the ad view's binder to the composable through binderRef, before it loads the ad, and has
 * the loader report into the binding's container and the two states.
 */
class NativeAdBinder(
    val activity: Activity,
    val adVisible: MutableState<Boolean>,
    val binderRef: Ref.ObjectRef<MaxNativeAdViewBinder?>,
    val loader: MaxNativeAdLoader,
    val loading: MutableState<Boolean>,
    val navInfo: NativeAdCallback? = null,
) : (ViewBinding) -> Unit {
    override fun invoke(binding: ViewBinding) {
        if (binderRef.element == null) {
            binderRef.element = MaxNativeAdViewBinder()
        }
        when (binding) {
            is ApplovinNativeAdLayoutWithoutBorderBinding ->
                loader.setNativeAdListener(NativeAdLoadListener(binding, adVisible, loading))
            is ApplovinSmallNativeMediaBinding ->
                loader.setNativeAdListener(NativeAdLoadListener(binding, adVisible, loading, navInfo))
        }
    }
}
