/*
 * Shows an AppLovin MAX native ad inside Compose through view binding, in two layouts. Each
 * composable keeps one loader for as long as it is in composition and destroys it on disposal. It
 * inflates the layout with AndroidViewBinding and passes the loader, binder ref and two state
 * flags to NativeAdBinder as the update callback. A one-time effect then builds a MaxNativeAdView
 * from the stored binder and starts the load, while a fixed-size placeholder box is drawn as long
 * as the loading flag is true.
 */
package app.ads.nativead

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import app.nativead.placeholderColor
import app.ui.screens.NativeAdCallback as NavInfo
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.example.admob_ads_manager.data.utils.PreferenceStore
import kotlin.jvm.internal.Ref

@Composable
fun NativeAdWithoutBorder(
    adUnitId: String?,
    activity: Activity,
    preferenceStore: PreferenceStore?
) {

    // Set by the binding's update callback before the ad is loaded
    val binderRef = Ref.ObjectRef<MaxNativeAdViewBinder?>()
    val adVisible = remember {
        mutableStateOf(
            false
        )
    }
    val loading = remember { mutableStateOf(true) }
    // remember has no keys, so the first adUnitId and activity stay in use for the whole time this
    // composable is in composition.
    val loader = remember { MaxNativeAdLoader(adUnitId, activity) }
    // Keyed on the loader, which never changes, so destroy runs once, when this composable leaves
    // composition.
    DisposableEffect(loader) {
        onDispose { loader.destroy() }
    }
    AndroidViewBinding(
        NativeAdWithoutBorderInflater,
        update = NativeAdBinder(activity, adVisible, binderRef, loader, loading)
    )

    // Keyed on Unit, so the load starts once per entry into composition; a null binder here
    // throws, so the load relies on the update callback having run first.
    LaunchedEffect(Unit) {
        val binder = binderRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property binder has not been initialized")
        val adView = MaxNativeAdView(binder, activity)
        loader.loadAd(adView)
    }

    // Only this state's value decides the placeholder; once it becomes false the 130dp box is
    // dropped on the next recomposition.
    if (loading.value) {
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(130.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(placeholderColor())
        )
    }

}

/**
 * Same flow as NativeAdWithoutBorder but with the small media layout, and navInfo is also passed
 * on to NativeAdBinder.
 */
@Composable
fun NativeAdSmallMedia(
    adUnitId: String?,
    activity: Activity,
    preferenceStore: PreferenceStore?,
    navInfo: NavInfo?
) {
    // Set by the binding's update callback before the ad is loaded
    val binderRef = Ref.ObjectRef<MaxNativeAdViewBinder?>()
    val adVisible = remember { mutableStateOf(false) }
    val loading = remember { mutableStateOf(true) }
    val loader = remember { MaxNativeAdLoader(adUnitId, activity) }
    DisposableEffect(loader) {
        onDispose { loader.destroy() }
    }

    AndroidViewBinding(
        SmallNativeMediaInflater,
        update = NativeAdBinder(activity, adVisible, binderRef, loader, loading, navInfo)
    )

    LaunchedEffect(Unit) {
        val binder = binderRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property binder has not been initialized")
        val adView = MaxNativeAdView(binder, activity)
        loader.loadAd(adView)
    }

    if (loading.value) {
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(130.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(placeholderColor())
        )
    }
}
