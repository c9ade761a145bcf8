package app.ads2

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import app.ads.AdConfig2
import app.ads.AdIdentifier
import app.nativead.NativeAdLarge
import app.nativead.NativeAdLoadedListener
import app.nativead.NativeAdSmall
import app.prefs.AppPrefs
import app.ui.screens.NativeAdCallback
import app.ui.screens.SplashSdkListener
import com.example.admob_ads_manager.data.utils.PreferenceStore
import com.example.admob_ads_manager.data.utils.Utility
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

/**
 * The app's ads manager. It keeps the ad-unit table (which ad unit and network serve each
 * placement id), reads the ads-disabled switch, sets the ads SDK up, and loads and shows the ads
 * of the screens by placement id. One instance serves the app (getInstance).
 */
class AdManager2 {
    var context: Context? = null
    var preferences: SharedPreferences? = null
    var tag: String = "AdManager2"
    var useRemoteConfig: Boolean = false
    var remoteConfigKey: String = ""
    var localAdsJsonRes: Int = 0
    var remoteConfigDefaultXml: Int = 0
    var adsJsonBody: String = ""
    var adsListener: AdsListener? = null

    /** The ad-unit table in use, chosen by init(). */
    var adsJson: String = ""

    /**
     * Takes the ad-unit table (Remote Config under remoteConfigKey when useRemoteConfig, else
     * adsJsonBody, else the raw resource localAdsJsonRes), then starts the ads SDK and tells the
     * listener how it went.
     */
    fun init() {
        val listener = adsListener
        try {
            val ctx = context!!
            adsJson = readAdsTable(ctx)
            listener?.onConfigurationsFetched(placementStates(adsJson))
            listener?.onConsentUpdated(UserMessagingPlatform.getConsentInformation(ctx).canRequestAds())
            MobileAds.initialize(ctx) { status ->
                AdsInitLogger(tag).onInitializationComplete(status)
                listener?.onInitializationComplete()
                listener?.onSdkInitializeSuccess()
            }
        } catch (e: Exception) {
            Log.d(tag, "init: " + e.message)
            listener?.onSdkInitializeFailure()
        }
    }

    private fun readAdsTable(ctx: Context): String {
        if (useRemoteConfig) {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            if (remoteConfigDefaultXml != 0) {
                remoteConfig.setDefaultsAsync(remoteConfigDefaultXml)
            }
            val remote = remoteConfig.getString(remoteConfigKey)
            if (remote.isNotBlank()) {
                return remote
            }
        }
        if (adsJsonBody.isNotBlank()) {
            return adsJsonBody
        }
        return ctx.resources.openRawResource(localAdsJsonRes).bufferedReader().use { it.readText() }
    }

    private fun placementStates(json: String): HashMap<String, Boolean> {
        val states = HashMap<String, Boolean>()
        val config = Gson().fromJson(json, AdConfig2::class.java) ?: return states
        for (network in config.adNetworks.orEmpty()) {
            for (placement in network.placementIds.orEmpty()) {
                states[placement] = network.status == 1
            }
        }
        return states
    }

    /** The ad unit and network serving a placement id; null when no enabled entry lists it. */
    fun getAdItem(placementId: String): AdIdentifier? = Utility.findRemoteMatch(adsJson, placementId)

    fun getAdIdentifier(placementId: String) = Utility.findRemoteMatch(adsJson, placementId)

    fun getAdUnit(placementId: String): AdIdentifier? = getAdItem(placementId)

    fun getAdConfig(placementId: String): AdIdentifier? = getAdItem(placementId)

    /** True while the user has ads switched off (premium): pref "is_ads_disabled". */
    fun isAdsDisabled(): Boolean =
        (preferences ?: AppPrefs.getPreferences()).getBoolean("is_ads_disabled", false)

    fun isAdsBlocked(): Boolean = isAdsDisabled()

    /** Switches ads off (premium) in the given preferences, which this manager reads from now on. */
    fun enable(prefs: SharedPreferences?) {
        preferences = prefs
        prefs?.edit()?.putBoolean("is_ads_disabled", true)?.apply()
        AdManager.instance?.interstitialAd = null
    }

    /** Switches ads on in the given preferences, which this manager reads from now on. */
    fun disable(prefs: SharedPreferences?) {
        preferences = prefs
        prefs?.edit()?.putBoolean("is_ads_disabled", false)?.apply()
    }

    /** True while an interstitial is on screen (its callbacks keep "IS_SHOWING_INTERSTITIAL"). */
    fun isShowingAd(): Boolean =
        (preferences ?: AppPrefs.getPreferences()).getBoolean("IS_SHOWING_INTERSTITIAL", false)

    /** Loads the interstitial of a placement so that a later showInterstitial finds it ready. */
    fun loadInterstitial(activity: Activity?, placementId: String) {
        if (activity == null || isAdsDisabled()) return
        val item = getAdItem(placementId) ?: return
        Log.d(tag, "loadInterstitial: Filter Ad Id ==> ${item.adId}")
        Log.d(tag, "loadInterstitial: Filter Ad Network ==> ${item.networkName}")
        when (item.networkName.uppercase()) {
            "ADMOB" -> {
                val manager = adMobManager()
                InterstitialAd.load(activity, item.adId, AdRequest.Builder().build(), InterstitialLoadCallback(manager))
            }
        }
    }

    /** Shows the interstitial loaded for a placement, if one is ready. */
    fun showInterstitial(activity: Activity?, placementId: String) {
        if (activity == null || isAdsDisabled()) return
        val item = getAdItem(placementId) ?: return
        when (item.networkName.uppercase()) {
            "ADMOB" -> AdManager.instance?.showInterstitial(activity, item.adId)
        }
    }

    fun showInterstitialAd(activity: Activity?, placementId: String) {
        showInterstitial(activity, placementId)
    }

    /**
     * Loads the native ad of a placement ahead of the screen that shows it; the ad is kept in
     * AdManager's loadState, and its load is logged under the splash's tag.
     */
    fun showMediaNative(activity: Activity?, listener: SplashSdkListener, placementId: String) {
        if (activity == null || isAdsDisabled()) return
        val item = getAdItem(placementId) ?: return
        when (item.networkName.uppercase()) {
            "ADMOB" -> {
                val manager = adMobManager()
                AdLoader.Builder(activity, item.adId)
                    .forNativeAd(NativeAdLoadedListener(manager, 2))
                    .withAdListener(AdListenerAdapter(manager, listener, 1))
                    .build()
                    .loadAd(AdRequest.Builder().build())
            }
        }
    }

    /**
     * Shows the native ad of a placement in the given view: the media layout, with a placeholder
     * while it loads; a failed load hides the view.
     */
    fun showNativeAdWithCallback(
        activity: Activity?,
        placementId: String,
        modifier: Modifier,
        composeView: ComposeView,
        callback: NativeAdCallback?,
    ) {
        if (activity == null || isAdsDisabled()) return
        val item = getAdItem(placementId) ?: return
        when (item.networkName.uppercase()) {
            "ADMOB" -> composeView.setContent {
                Box(modifier) { NativeAdLarge(item.adId, activity, composeView, callback) }
            }
        }
    }

    /**
     * Shows the native ad of a placement in the given view: the small layout without media, with
     * a placeholder while it loads; a failed load hides the view.
     */
    fun showNativeAd(
        activity: Activity?,
        placementId: String,
        modifier: Modifier,
        composeView: ComposeView,
        callback: NativeAdCallback? = null,
    ) {
        if (activity == null || isAdsDisabled()) return
        val item = getAdItem(placementId) ?: return
        when (item.networkName.uppercase()) {
            "ADMOB" -> composeView.setContent {
                Box(modifier) { NativeAdSmall(item.adId, activity, composeView) }
            }
        }
    }

    /**
     * Shows the banner placement "remote_b" in the given view: an adaptive banner as wide as the
     * screen, with a placeholder while it loads.
     */
    fun showSimpleBanner(activity: Activity?, composeView: ComposeView) {
        if (activity == null || isAdsDisabled()) return
        val item = getAdItem("remote_b") ?: return
        when (item.networkName.uppercase()) {
            "ADMOB" -> {
                val manager = adMobManager()
                manager.contextWrapper = activity
                composeView.setContent { AdViewComposable(manager, item.adId).invoke(currentComposer, 0) }
            }
        }
    }

    /**
     * Loads the exit dialog's medium rectangle ("exit_mr") into AdManager's adView, where the
     * dialog takes it from the next time it opens.
     */
    fun showMediumRectangle(activity: Activity?) {
        if (activity == null || isAdsDisabled()) return
        val item = getAdItem("exit_mr") ?: return
        when (item.networkName.uppercase()) {
            "ADMOB" -> adMobManager().adView = AdView(activity).apply {
                setAdSize(AdSize.MEDIUM_RECTANGLE)
                setAdUnitId(item.adId)
                loadAd(AdRequest.Builder().build())
            }
        }
    }

    private fun adMobManager(): AdManager {
        if (AdManager.instance == null) {
            AdManager.instance = AdManager()
        }
        val manager = AdManager.instance!!
        manager.adHelper = PreferenceStore.getInstance(preferences ?: AppPrefs.getPreferences())
        manager.logTag = tag
        return manager
    }

    /** Drops the shared instance; the next getInstance() builds a fresh one. */
    fun destroyInstance() {
        instance = null
    }

    companion object {
        private var instance: AdManager2? = null

        /** Interstitials since the last full-screen ad; its callbacks set it back to 0. */
        @JvmField
        var interstitialCount: Int = 0

        @JvmStatic
        fun getInstance(): AdManager2 {
            if (instance == null) {
                instance = AdManager2()
            }
            return instance!!
        }

        /** An interstitial may show when ads are on and no other full-screen ad is on screen. */
        @JvmStatic
        fun shouldShowInterAd(adName: String): Boolean {
            val manager = getInstance()
            val allowed = !manager.isAdsDisabled() && !manager.isShowingAd()
            Log.d("ShowInterstitial", "shouldShowInterAd $adName: $allowed")
            return allowed
        }
    }
}
