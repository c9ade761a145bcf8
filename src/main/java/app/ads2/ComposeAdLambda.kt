/*
 * A single function object whose kind selects one of seven jobs for Compose screens: providing a
 * banner AdView, filling a small native ad layout, handling a brand tap, registering a broadcast
 * receiver, attaching an AppLovin banner to a frame, emitting room grid items, or emitting a
 * filtered brand grid. The three stored values and the argument are untyped and are cast per kind
 * inside invoke, so each caller must pass the shapes its kind expects or a ClassCastException
 * follows.
 */
package app.ads2

import app.bridge2.AppEventBridge
import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.screens.ListIndexLambda
import app.ui.screens.navigateToRemote
import com.applovin.mediation.ads.MaxAdView
import com.example.admob_ads_manager.data.utils.PreferenceStore
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteBrandsActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import coroutines.AsyncKt
import com.example.admob_ads_manager.databinding.AdmobSmallNativeMediaBinding
import app.bridge.getRoomTypes
import app.remote.keypad.roomItems
import app.model.promo.DefaultRoom
import app.ui4.ListItemLambda as GridListItemContent
import app.model4.Company
import receivers.ReceiverCallback
import receivers.ReceiverDisposable
import app.brands.BrandsListState
import app.brands.BrandsViewModel
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

class ComposeAdLambda private constructor(
    val kind: Int,
    val receiver: Any?,
    val secondary: Any?,
    val tertiary: Any?,
) : Function1<Any?, Any?> {
    constructor(receiver: Any?, secondary: Any?, tertiary: Any?, kind: Int) : this(kind, receiver, secondary, tertiary)
    /**
     * Holds the same fields as the other constructor; taking tertiary as a String first gives it a
     * distinct signature.
     */
    constructor(tertiary: String, receiver: Any?, secondary: Any?, kind: Int) : this(kind, receiver, secondary, tertiary)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Reuses the AdManager's adView if present; otherwise builds a medium-rectangle AdView
            // on the Activity in secondary, with tertiary as the unit id, and starts loading it.
            0 -> run {
                val ctx = p1 as Context
                receiver.let { me ->
                    (receiver as AdManager).adView
                    ?: AdView(secondary as Activity).apply {
                        setAdSize(AdSize.MEDIUM_RECTANGLE)
                        setAdUnitId(tertiary as String)
                        loadAd(AdRequest.Builder().build())
                    }
                }
            }
            1 -> run {
                val b = p1 as AdmobSmallNativeMediaBinding
                val adView: NativeAdView = b.root
                val headline: TextView = b.adHeadline
                val body: TextView = b.adBody
                val button = b.adCallToAction
                val icon: ImageView = b.adAppIcon
                val advertiser: TextView = b.adAdvertiser
                val media: MediaView = b.adMedia
                // The asset views are registered on every call, even when no ad has loaded yet.
                adView.setHeadlineView(headline)
                adView.setBodyView(body)
                adView.setCallToActionView(button)
                adView.setIconView(icon)
                adView.setAdvertiserView(advertiser)
                adView.setMediaView(media)
                (receiver as MutableState<NativeAd?>).let { nativeLoadedState ->
                    val loaded = nativeLoadedState.value
                    // With an ad present, secondary is set true and tertiary false; with none,
                    // both states and the texts stay as they are.
                    if (loaded != null) {
                        (secondary as MutableState<Boolean>).value = true
                        (tertiary as MutableState<Boolean>).value = false

                        val iconConfig = loaded.icon
                        // A missing icon leaves the image empty.
                        icon.setImageDrawable(iconConfig?.drawable)

                        headline.text = loaded.headline
                        body.text = loaded.body
                        button.text = loaded.callToAction
                        advertiser.text = loaded.advertiser

                        media.setMediaContent(loaded.mediaContent)
                        media.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                        // setNativeAd comes after all assets are registered and filled.
                        adView.setNativeAd(loaded)
                    }
                }
                Unit
            }
            2 -> run {
                val company = p1 as Company
                // The label is the device type, then _brand_, then the company name, so AC and
                // Brand1 give AC_brand_Brand1; a null device type gives null_brand_Brand1.
                AppEventBridge.getInstance()
                    .sendAnalytics("Brands", "${(receiver as RemoteBrandsActivity).deviceType?.deviceType}_brand_" + company.companyName)
                val c = secondary
                (tertiary as BrandsViewModel).let { vm: BrandsViewModel ->
                    AsyncKt.runBlocking(EmptyCoroutineContext) { navigateToRemote(vm, receiver as RemoteBrandsActivity, company, c as Ref.ObjectRef<Any?>) }
                    Unit
                }
            }
            3 -> run {
                // Listens for broadcasts whose action equals tertiary and gives ReceiverCallback
                // the state in secondary; the returned ReceiverDisposable holds the context and
                // the receiver.
                val filter = IntentFilter(tertiary as String)
                val col = secondary as MutableState<Any?>
                ReceiverCallback(col, 0).let { receiver_ ->
                    (receiver as Context).registerReceiver(receiver_, filter)
                    ReceiverDisposable(receiver, receiver_)
                }
            }
            4 -> run {
                val frame = p1 as FrameLayout
                val loaded = secondary as MutableState<Boolean>
                val cb = com.example.admob_ads_manager.data.utils.BannerAdListener(loaded, tertiary as PreferenceStore)
                (receiver as MaxAdView).let { adView ->
                    adView.setListener(cb)
                    // A view can have only one parent, so before addView the banner is detached by
                    // clearing its previous FrameLayout, which also drops that frame's other
                    // children.
                    if (adView.parent != null) {
                        (adView.parent as FrameLayout).removeAllViews()
                    }
                    frame.addView(adView)
                }
            }
            5 -> run {
                // Room types come from getRoomTypes on the Context in receiver; secondary holds
                // the chosen room and tertiary a String state.
                val items = getRoomTypes(receiver as Context)
                (p1 as LazyGridScope).roomItems(items, secondary as MutableState<DefaultRoom?>, tertiary as MutableState<String>)
            }
            else -> run {
                val query = tertiary as String
                val blank = query.isBlank()
                val nativeLoadedState = (receiver as State<BrandsListState?>).value
                // The list state and its companies must be non-null; with a non-blank query, a
                // company whose name is null throws NullPointerException.
                val companies = (nativeLoadedState?.companies)!!
                // A blank query keeps every company; otherwise a case-insensitive substring match
                // applies, so AB keeps Cable.
                val filteredItems = if (!blank) {
                    companies.filter { it.companyName?.let { companyName -> companyName.contains(query, ignoreCase = true) }!! }
                } else { companies }
                (p1 as LazyGridScope).c(filteredItems.size, ListIndexLambda(caseIndex = 11, items = filteredItems), GridListItemContent(filteredItems, secondary as ComposeAdLambda, 1))
            }
        }
    }
}
