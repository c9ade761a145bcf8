/*
 * Offers three composables that show a native ad inside AndroidViewBinding. The first two run
 * their own load: they keep the ad and two flags in remembered states, and start an AdLoader once
 * through LaunchedEffect. The SDK callbacks then fill those states, and the binder refreshes the
 * views. The third shows an ad already held in the caller's state. Each draws a rounded
 * placeholder box while its loading flag is true.
 */
package app.nativead

import android.content.Context
import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.ads2.NativeMediaAdBinder
import app.ui.screens.NativeAdCallback as AndroidImgLoader
import com.example.admob_ads_manager.data.utils.ThemeConfig
import com.calverel.universal.remote.control.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Ref

@Composable
fun NativeAdSmall(adUnitId: String?, context: Context, composeView: ComposeView) {

    // NativeAdLoadedListener writes nativeAdState, NativeAdStateListener writes both flags, and
    // the binder reads nativeAdState and isAdLoaded.
    val nativeAdState = remember { mutableStateOf<NativeAd?>(null) }
    val isAdLoaded = remember { mutableStateOf(false) }
    val isAdLoading = remember { mutableStateOf(true) }
    val backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.bg_btn_green)!!
    val viewHolder = Ref.ObjectRef<Any?>()


    // Color.parseColor throws IllegalArgumentException if the theme's colorHex is not a valid
    // color string.
    DrawableCompat.setTint(
        backgroundDrawable, Color.parseColor(
            ThemeConfig.getInstance().colorHex,
        )
    )

    // Remembered so that recomposition keeps one loader and its listeners instead of building new
    // ones.
    val adLoader = remember {
        AdLoader.Builder(context, adUnitId)
            .forNativeAd(NativeAdLoadedListener(nativeAdState, 1))
            .withAdListener(NativeAdStateListener(isAdLoaded, isAdLoading, composeView))
            .build()
    }

    // Because the key is Unit, the request is sent once when the composable enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) { adLoader.loadAd(AdRequest.Builder().build()) }


    // Kind 1 sends the binder down its borderless layout branch, which matches the inflater given
    // as factory.
    AndroidViewBinding(
        factory = NativeAdWithoutBorderInflater.instance,
        update = NativeAdViewBinder(isAdLoaded, viewHolder, nativeAdState, 1)
    )

    // The 130 dp placeholder stays until either callback sets isAdLoading to false.
    if (isAdLoading.value) {
        Box(
            Modifier.fillMaxWidth(1f).height(130.dp).clip(RoundedCornerShape(10))
                .background(placeholderColor())
        )
    }
}


@Composable
fun NativeAdLarge(
    adUnitId: String?,
    context: Context,
    composeView: ComposeView,
    androidImgLoader: AndroidImgLoader?,
) {

    val nativeAdState = remember { mutableStateOf<NativeAd?>(null) }
    val isAdLoaded = remember { mutableStateOf(false) }
    val isAdLoading = remember { mutableStateOf(true) }
    val backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.bg_btn_green)!!
    val viewHolder = Ref.ObjectRef<Any?>()


    DrawableCompat.setTint(
        backgroundDrawable, Color.parseColor(
            ThemeConfig.getInstance().colorHex,
        )
    )


    // ViewTrackingAdListener also reads the root that the binder stores in viewHolder, and logs it
    // when the ad loads.
    val adLoader = AdLoader.Builder(context, adUnitId).forNativeAd(
        remember {
            NativeAdLoadedListener(nativeAdState, 0)
        },
    ).withAdListener(ViewTrackingAdListener(isAdLoaded, isAdLoading, composeView, androidImgLoader, viewHolder))
        .build()

    LaunchedEffect(Unit) { adLoader.loadAd(AdRequest.Builder().build()) }

    // Kind 0 takes the media layout branch, so the binder also fills the MediaView with the ad's
    // media content.
    AndroidViewBinding(
        factory = SmallNativeMediaInflater.instance,
        update = NativeAdViewBinder(isAdLoaded, viewHolder, nativeAdState, 0),
    )

    if (isAdLoading.value) {
        Box(
            Modifier.fillMaxWidth(1f).height(170.dp).clip(RoundedCornerShape(10))
                .background(placeholderColor())
        )
    }
}


@Composable
fun NativeMediaAd(
    context: Context,
    composeView: ComposeView,
    nativeMediaAd: MutableState<NativeAd?>,
) {
    // Starts no load of its own. It shows the ad held in the caller's nativeMediaAd state through
    // NativeMediaAdBinder, which receives both flags.
    val isAdLoading = remember { mutableStateOf(true) }
    val isAdLoaded = remember { mutableStateOf(false) }
    val backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.bg_btn_green)!!


    DrawableCompat.setTint(
        backgroundDrawable, Color.parseColor(
            ThemeConfig.getInstance().colorHex,
        )
    )


    AndroidViewBinding(
        factory = NativeMediaInflater.instance,
        update = remember(nativeMediaAd) { NativeMediaAdBinder(nativeMediaAd, isAdLoaded, isAdLoading, 1) },
    )

    if (isAdLoading.value) {
        Box(
            Modifier.fillMaxWidth(1f).height(170.dp).clip(RoundedCornerShape(10))
                .background(placeholderColor())
        )
    }
}
