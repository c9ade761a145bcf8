package app.ads2

import android.view.View
import androidx.compose.runtime.MutableState
import com.example.admob_ads_manager.databinding.AdmobSmallNativeMediaBinding
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Update callback of the media native ad view: ComposeAdLambda's binding of the ad held in
 * nativeMediaAd (loaded ahead, e.g. by AdManager2.showMediaNative), with the view hidden until an
 * ad is held.
 */
class NativeMediaAdBinder(
    val nativeMediaAd: MutableState<NativeAd?>,
    val isAdLoaded: MutableState<Boolean>,
    val isAdLoading: MutableState<Boolean>,
    val kind: Int,
) : (AdmobSmallNativeMediaBinding) -> Unit {
    override fun invoke(binding: AdmobSmallNativeMediaBinding) {
        binding.root.visibility = if (nativeMediaAd.value != null) View.VISIBLE else View.GONE
        ComposeAdLambda(nativeMediaAd, isAdLoaded, isAdLoading, kind).invoke(binding)
    }
}
