/*
 * Does the same flag bookkeeping as NativeAdStateListener for NativeAdLarge. On success it also
 * logs the id of the view hierarchy root reached from the view that NativeAdViewBinder stored in
 * viewHolder.
 */
package app.nativead

import android.util.Log
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import app.ui.screens.NativeAdCallback as AndroidImgLoader
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView
import kotlin.jvm.internal.Ref

class ViewTrackingAdListener(
    val adLoaded: MutableState<Boolean>,
    val adLoading: MutableState<Boolean>,
    val composeView: ComposeView,
    // handed over by the caller but not used by this listener
    imgLoader: AndroidImgLoader?,
    val viewHolder: Ref.ObjectRef<Any?>,
) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        // On failure both flags are cleared and the whole ComposeView is hidden, which hides the
        // placeholder too.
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
        adLoaded.value = true
        adLoading.value = false
        // If the binder has not run yet the element is null, and the id is logged as null.
        // rootView here is the top of the attached hierarchy, not the NativeAdView itself.
        val rootView = (viewHolder.element as NativeAdView?)?.rootView
        val id = rootView?.id
        Log.i("NativeAd", "onAdLoaded: AdLoaded $id")
    }
}
