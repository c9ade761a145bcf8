/*
 * Acts as one adapter object that implements many callback interfaces, where the integer kind and
 * the untyped target chosen at construction decide which role an instance plays and what target is
 * cast to. Billing callbacks cast target to RemoteApplication and turn purchase results into the
 * is_ads_disabled preference, SubscriptionState and an enable or disable call on the ads manager.
 * Ad callbacks forward clicks, impressions, dismissals and rewards to the Pangle renderer or the
 * MAX interstitial manager held in target. Other roles read the cached Crashlytics settings file,
 * turn Analytics events into breadcrumbs, bridge a Task into a coroutine continuation, walk view
 * trees for bounds, cache values per descriptor and build objects for Gson. Most methods cast
 * target with an unchecked `as`, so calling a method on an instance built for another role throws
 * ClassCastException.
 */
package app.bridge2

import app.ads2.AdManager2 as AdsManager
import app.ads2.AppLovinManager as MaxInterstitialManager

import app.ads.open.AppOpenManager

import billing.BillingEventListener

import schedule.AdTiming as InitialDelay

import H1.h_2
import H1.l_2
import H1.n_2

import M3.i_2

import Q2.D_2
import Q2.q_2
import Q2.s_2

import R4.j_2

import S4.k_2

import T2.u0_2

import android.app.UiModeManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ProcessLifecycleOwner

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.example.admob_ads_manager.data.utils.PreferenceStore
import com.example.admob_ads_manager.data.utils.AdLoadState
import com.example.newuniversalremotecontrol_fas.RemoteApplication
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.google.gson.internal.reflect.ReflectionHelper

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CancellableContinuation

import org.json.JSONException
import org.json.JSONObject

import app.prefs.AppPrefs

import purchasehistory.PurchaseHistoryInfo

import purchaseinfo.PurchaseInfo

import sdkinit.SdkInitListener

import subscription.SubscriptionState

/**
 * One class serves every role; which interface methods are meaningful for an instance depends only
 * on kind and on the type of object stored in target.
 */
class AppEventBridge : MaxAdListener, MediaViewListener, BiddingTokenCallback,
    PAGAppOpenAdInteractionListener, PAGInterstitialAdInteractionListener, PAGNativeAdInteractionListener,
    PAGRewardedAdInteractionListener, ObjectConstructor<Any?>, BillingEventListener, SdkInitListener,
    OnCompleteListener<Any?>, O2.b_2, P2.a_2, O2.a_2, SuccessContinuation<Any?, Void?>, g2.a_2 {
    /**
     * Selects the branch taken in methods that switch on kind. The values tested in this class are
     * 5, 6, 7, 9, 19 and 22, and the constructors also assign 20, 22, 24, 25 and 26; any other
     * value falls through to the else branches.
     */
    val kind: Int
    /**
     * Role-specific state, typed Any?, and cast by each method to what that role expects. It stays
     * mutable because b(handler) and getInstance replace it after construction.
     */
    var target: Any? = null

    /**
     * Only kind is stored, and the track flag is not read. target stays null until a caller
     * assigns it, as getInstance does for the Analytics instance.
     */
    constructor(kind: Int, track: Boolean) {
        this.kind = kind
    }

    /**
     * Used for roles whose state object is created elsewhere, such as a renderer, a MAX manager, a
     * continuation or a Gson class or constructor.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    // The initial state object depends on the kind of bridge
    constructor(kind: Int) {
        this.kind = kind
        // Kind 20 gets the two-slot buffer that getViewBounds fills with screen coordinates. Kind
        // 24 gets the insertion-ordered map used by putSetting and createSnapshot, and kind 25
        // gets the concurrent map used by getCachedValue and getOrPutValue. Every other kind gets
        // the HashSet read by getUnmodifiableSet.
        target = when (kind) {
            20 -> IntArray(2)
            24 -> LinkedHashMap<String, j_2>()
            25 -> ConcurrentHashMap<O4.g, MutableMap<k_2, Any>>(1)
            else -> HashSet<Any?>()
        }
    }

    private fun clearState() {
    }

    /**
     * fetchTime is not stored. Kind 22 makes then() take the branch that completes with
     * Tasks.whenAll, using the Q2.l_2 kept in target.
     */
    constructor(settingsFile: Q2.l_2, fetchTime: String) {
        kind = 22
        target = settingsFile
    }

    /**
     * Kind 26 holds the file com.crashlytics.settings.json inside the directory taken from
     * fileStore.c. readCachedSettings reads that file.
     */
    constructor(fileStore: W2.c_2) {
        kind = 26
        target = File((fileStore.c as File), "com.crashlytics.settings.json")
    }

    /**
     * Returns the value previously stored under key, or null if there was none. Replacing a key
     * keeps its original position in the LinkedHashMap, so createSnapshot sees keys in
     * first-insertion order.
     */
    fun putSetting(value: j_2, key: String): j_2? {
        return (target as LinkedHashMap<String, j_2>).put(key, value)
    }

    /**
     * Returns the parsed cached settings. It returns null when the file does not exist, and also
     * when opening, reading or parsing throws, because the catch only logs and falls through to
     * the final return.
     */
    fun readCachedSettings(): JSONObject? {

        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var fileInputStream: FileInputStream? = null
        try {
            val file = target as File
            return if (file.exists()) {
                fileInputStream = FileInputStream(file)
                // The stream content returned by Q2.g.i is parsed directly. Malformed JSON raises
                // JSONException, which the catch below turns into a null result.
                val jSONObject = JSONObject(Q2.g.i(fileInputStream))
                jSONObject
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                null
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            // Runs on every path, including the missing-file path, where fileInputStream is still
            // null when it is passed to Q2.g.b.
            Q2.g.b(fileInputStream, "Error while closing settings cache file.")
        }
        return null
    }

    /**
     * Sends one Firebase Analytics event. The cleaned action string is used both as the event name
     * and as the ACTION_TYPE parameter, and type goes into CONTENT_TYPE. target must hold
     * FirebaseAnalytics, as it does for the instance built by getInstance.
     */
    fun sendAnalytics(type: String, actionType: String) {

        // Limit and clean the action type string
        var cleanActionType = actionType
            .replace(Regex("[ ]"), "_")
            .replace(Regex("[-]"), "_")
            .replace(Regex("[&]"), "_")
            .replace(Regex("[\\[\\](){}]"), "")

        // Firebase Analytics limits event names to 40 characters, so any longer name is cut to its
        // first 40 characters after cleaning.
        if (cleanActionType.length > 40) {
            cleanActionType = cleanActionType.substring(0, 40)
        }

        Log.d("analyticss", "sendAnalytics: $cleanActionType")

        // Create a Firebase analytics bundle
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, type)
            putString("ACTION_TYPE", cleanActionType)
        }

        // Log the event to Firebase Analytics
        (target as FirebaseAnalytics).logEvent(cleanActionType, bundle)
    }

    /**
     * This billing callback and the others like it only write a log line under the application's
     * tag. Each of them requires target to be the RemoteApplication.
     */
    override fun onBillingDeveloperError() {
        Log.d((target as RemoteApplication).tag, "InappBilling developer error.")
    }

    /**
     * Replaces whatever target held with the breadcrumb handler, which switches this instance into
     * the role that onEvent uses. Until this is called, onEvent ignores events whenever target is
     * null.
     */
    override fun b(handler: q_2) {
        target = handler
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun onItemUnavailable() {
        Log.d((target as RemoteApplication).tag, "InappBilling item not available.")
    }

    /**
     * The last entry with a non-null purchase wins, because each match overwrites
     * remoteConfigManager. If no entry has a purchase, the previously stored value stays. Once
     * timerStarted is true, both guards below are false, so the else branch runs and this method
     * does not set timerStarted back to false.
     */
    override fun onPurchasesUpdated(purchases: ArrayList<PurchaseInfo>) {
        val instance = target as RemoteApplication
        Log.d(instance.tag, "InappBilling connection ok do other .")
        for (model in purchases) {
            if (model.purchase != null) {
                instance.remoteConfigManager = model
            }
        }
        // When nothing has been stored yet and timerStarted is false, the method writes
        // is_ads_disabled=false, calls disable on the ads manager and returns.
        if (instance.remoteConfigManager == null && !instance.timerStarted) {
            AppPrefs.setBoolean("is_ads_disabled", false)
            val adsManager = AdsManager.getInstance()
            // The preferences are created lazily from the application's "private-prefs" file in
            // mode 0 (MODE_PRIVATE). If RemoteApplication.instance is null, preferences stays null
            // and disable receives null.
            if (AppPrefs.preferences == null) {
                AppPrefs.preferences = RemoteApplication.instance?.getSharedPreferences("private-prefs", 0)
            }
            adsManager.disable(AppPrefs.preferences)

            instance.timerStarted = false
            Log.d(instance.tag, "isSubscribed sub: false")
            return
        }
        // A stored model whose purchase field is null takes the same path as having no model at
        // all.
        if (instance.remoteConfigManager?.purchase == null && !instance.timerStarted) {
            AppPrefs.setBoolean("is_ads_disabled", false)
            val adsManager = AdsManager.getInstance()
            if (AppPrefs.preferences == null) {
                AppPrefs.preferences = RemoteApplication.instance?.getSharedPreferences("private-prefs", 0)
            }
            adsManager.disable(AppPrefs.preferences)

            instance.timerStarted = false
            Log.d(instance.tag, "isSubscribed sub: false")
            return
        } else {
            AppPrefs.setBoolean("is_ads_disabled", true)

            instance.timerStarted = true
            // Stores the product id of the winning purchase, or an empty string when
            // remoteConfigManager is null, which happens when this branch is reached only because
            // timerStarted was already true.
            SubscriptionState.value =
                instance.remoteConfigManager?.productId ?: ""
            val adsManager = AdsManager.getInstance()
            if (AppPrefs.preferences == null) {
                AppPrefs.preferences = RemoteApplication.instance?.getSharedPreferences("private-prefs", 0)
            }
            adsManager.enable(AppPrefs.preferences)

            Log.d(instance.tag, "isSubscribed sub: " + instance.timerStarted)
        }
    }

    override fun onSDKInitializeFailure() {
        Log.d("MyTag", "onSDKInitializeFailure: ")
    }

    override fun onServiceUnavailable() {
        Log.d((target as RemoteApplication).tag, "InappBilling service unavailable.")
    }

    /**
     * Selects the last history record that has a purchase. If iterating the list throws, the
     * method prints the stack trace and returns without changing any state.
     */
    override fun onPurchaseHistory(purchaseHistoryRecord: ArrayList<PurchaseHistoryInfo>) {
        var model: PurchaseHistoryInfo? = null
        try {
            for (record in purchaseHistoryRecord) {
                if (record.purchase != null) {
                    model = record
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val instance = target as RemoteApplication
        try {

            // The first two branches have the same effect. Both log the timerStarted value that
            // was read before the assignment, then disable ads through the manager.
            if (model == null && !instance.timerStarted) {
                Log.d(instance.tag, "isSubscribed: " + instance.timerStarted)

                instance.timerStarted = false
                AppPrefs.setBoolean("is_ads_disabled", false)
                val adsManager = AdsManager.getInstance()
                if (AppPrefs.preferences == null) {
                    AppPrefs.preferences = RemoteApplication.instance?.getSharedPreferences("private-prefs", 0)
                }
                adsManager.disable(AppPrefs.preferences)

                return
            } else
                if (model?.purchase == null && !instance.timerStarted) {
                    Log.d(instance.tag, "isSubscribed: " + instance.timerStarted)
                    instance.timerStarted = false
                    AppPrefs.setBoolean("is_ads_disabled", false)
                    val adsManager = AdsManager.getInstance()
                    if (AppPrefs.preferences == null) {
                        AppPrefs.preferences = RemoteApplication.instance?.getSharedPreferences("private-prefs", 0)
                    }
                    adsManager.disable(AppPrefs.preferences)

                    return

                } else {

                    Log.d(instance.tag, "isSubscribed: " + instance.timerStarted)
                    // If this branch is reached with model null, because timerStarted was already
                    // true, then toString() on the null product id stores the literal text "null".
                    SubscriptionState.value =
                        model?.productId.toString()

                    instance.timerStarted = true
                    AppPrefs.setBoolean("is_ads_disabled", true)

                    val adsManager = AdsManager.getInstance()
                    if (AppPrefs.preferences == null) {
                        AppPrefs.preferences = RemoteApplication.instance?.getSharedPreferences("private-prefs", 0)
                    }
                    adsManager.enable(AppPrefs.preferences)
                }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBillingUnavailable() {
        Log.d((target as RemoteApplication).tag, "InappBilling billing unavailable.")
    }

    override fun onFeatureUnsupported() {
        Log.d((target as RemoteApplication).tag, "InappBilling feature not available.")
    }

    override fun onFeatureNotAvailable() {
        Log.d((target as RemoteApplication).tag, "InappBilling feature not available.")
    }

    /**
     * Sets up the resume app-open ad, but only when is_ads_disabled is false and no ad is
     * currently showing. It reads the "resume_o" ad config, and only an ADMOB network name
     * (compared in upper case) does any work; APPLOVIN and unknown names do nothing. target must
     * be a RemoteActivity.
     */
    override fun onCancel() {

        Log.d("MyTag", "onSDKInitializeSuccessfully: ")

        if (!AppPrefs.getBoolean("is_ads_disabled")) {

            val adsManager = AdsManager.getInstance()
            val application = (target as RemoteActivity).application
            if (!adsManager.isShowingAd()) {
                val adConfig = adsManager.getAdConfig("resume_o")
                if (adConfig != null) {
                    Log.d(adsManager.tag, "showOpenAd: Filter Ad Id ==> " + adConfig.adId)
                    Log.d(adsManager.tag, "showOpenAd: Filter Ad Network ==> " + adConfig.networkName)
                    when (adConfig.networkName.uppercase(Locale.getDefault())) {
                        "ADMOB" -> {
                            val initialDelay = InitialDelay.DEFAULT
                            val adUnitId = adConfig.adId
                            val sharedPref = PreferenceStore.getInstance(adsManager.preferences)
                            val adRequest = AdRequest.Builder().build()
                            val tag = adsManager.tag
                            // Only the first call builds an AppOpenManager. Later calls keep the
                            // existing instance, so a changed ad id in the config is not applied
                            // to it.
                            if (AppOpenManager.instance == null) {
                                val appOpenManager = AppOpenManager(application, sharedPref)
                                appOpenManager.adUnitId = adUnitId
                                appOpenManager.preferenceStore = sharedPref
                                appOpenManager.adRequest = adRequest
                                appOpenManager.tag = tag
                                // Observing ProcessLifecycleOwner gives the manager lifecycle
                                // events for the whole app process rather than for a single
                                // activity.
                                ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenManager)
                                appOpenManager.initialDelay = initialDelay
                                AppOpenManager.instance = appOpenManager
                            }
                        }
                        "APPLOVIN" -> {}
                    }
                }
            }
        }

    }

    override fun onBillingDisconnected() {
        Log.d((target as RemoteApplication).tag, "InappBilling connection disconnected.")
    }

    /**
     * Forwards the event bundle unchanged to the target's a method, with "clx" and "_ae" as the
     * first two arguments.
     */
    override fun n(adEvent: Bundle) {
        (target as H2.c_2).a("clx", "_ae", adEvent)
    }

    override fun onServiceDisconnected() {
        Log.d((target as RemoteApplication).tag, "InappBilling service disconnected.")
    }

    /**
     * Kinds 7, 6 and 5 cast target to different renderer types, and any other kind treats it as
     * n_2. Because the calls use ?., nothing is reported when the renderer's callback field is
     * null.
     */
    override fun onAdClicked() {
        when (kind) {
            7 -> (target as l_2).g?.reportAdClicked()
            6 -> (target as h_2).e?.reportAdClicked()
            5 -> (target as H1.c_2).e?.reportAdClicked()
            else -> (target as n_2).e?.reportAdClicked()
        }
    }

    /**
     * Kind 7 ignores dismissal; every other kind forwards it as onAdClosed.
     */
    override fun onAdDismissed() {
        when (kind) {
            7 -> {}
            6 -> (target as h_2).e?.onAdClosed()
            5 -> (target as H1.c_2).e?.onAdClosed()
            else -> (target as n_2).e?.onAdClosed()
        }
    }

    /**
     * A display failure starts loading the next interstitial right away, so the manager does not
     * stay without a loaded ad.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        val manager = target as MaxInterstitialManager
        Log.d(manager.tag, "onAdDisplayFailed: ")
        manager.interstitialAd.loadAd()

    }

    /**
     * This method and onAdClicked(MaxAd) clear helper flag 3 and set flag 2. onAdHidden applies
     * the opposite pair, so the two flags are always switched together.
     */
    override fun onAdDisplayed(ad: MaxAd) {
        val manager = target as MaxInterstitialManager

        Log.d(manager.tag, "onAdDisplayed: ")
        val adLoadState = AdLoadState.getInstance()
        Log.d("MediationModule", "TimeManager reset")
        // A displayed interstitial restarts the AdLoadState timer from now and resets
        // AdsManager.interstitialCount to 0.
        adLoadState.isReset = true
        adLoadState.resetTime = System.currentTimeMillis()
        AdsManager.interstitialCount = 0

        manager.helper.setFlag(3, false)
        manager.helper.setFlag(2, true)
    }

    /**
     * Closing the interstitial triggers a reload, so the next one is ready in advance.
     */
    override fun onAdHidden(ad: MaxAd) {
        val manager = target as MaxInterstitialManager
        Log.d(manager.tag, "onAdHidden: ")
        manager.interstitialAd.loadAd()

        manager.helper.setFlag(3, true)
        manager.helper.setFlag(2, false)

    }

    /**
     * A load failure is only logged. No retry is scheduled from here; the next load happens only
     * after onAdDisplayFailed or onAdHidden.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        val manager = target as MaxInterstitialManager
        Log.d(manager.tag, "onAdLoadFailed: ")
    }

    override fun onAdLoaded(ad: MaxAd) {
        val manager = target as MaxInterstitialManager
        Log.d(manager.tag, "onAdLoaded: ")

    }

    /**
     * Kinds 5, 6 and the default branch report onAdOpened before reportAdImpression, while kind 7
     * reports only the impression.
     */
    override fun onAdShowed() {
        when (kind) {
            7 -> (target as l_2).g?.reportAdImpression()
            6 -> {
                val renderer = target as h_2
                renderer.e?.onAdOpened()
                renderer.e?.reportAdImpression()
            }
            5 -> {
                val renderer = target as H1.c_2
                renderer.e?.onAdOpened()
                renderer.e?.reportAdImpression()
            }
            else -> {
                val renderer = target as n_2
                renderer.e?.onAdOpened()
                renderer.e?.reportAdImpression()
            }
        }
    }

    /**
     * Passes the Pangle bidding token straight to the mediation SignalCallbacks as a successful
     * signal.
     */
    override fun onBiddingTokenCollected(bidingToken: String) {
        (target as SignalCallbacks).onSuccess(bidingToken)
    }

    /**
     * Resumes a suspended coroutine with the outcome of a Task. The exception is checked first, so
     * a failed task resumes with failure. A task without an exception either cancels the
     * continuation with no cause or resumes with task.result. The result is read only when no
     * exception exists, because Task.getResult throws for a failed task.
     */
    override fun onComplete(task: Task<Any?>) {

        val exception = task.exception
        val continuation = target as CancellableContinuation<Any?>

        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
            } else {
                continuation.resumeWith(Result.success(task.result))
            }
        } else {
            continuation.resumeWith(Result.failure(exception))
        }
    }

    /**
     * The fullscreen, play, pause and volume callbacks of the MediaView listener do nothing; only
     * onComplete(MediaView) forwards anything.
     */
    override fun onEnterFullscreen(mediaView: MediaView) {

    }

    /**
     * Turns an Analytics event into a Crashlytics breadcrumb. For example, name "purchase" with a
     * parameter value=3 produces $A$:{"name":"purchase","parameters":{"value":3}}. The elapsed
     * time is the number of milliseconds since core.d.
     */
    override fun onEvent(name: String, params: Bundle) {
        val handler = target as q_2?
        if (handler != null) {
            try {
                val breadcrumb = "\$A\$:" + bundleToJson(params, name)
                val core = handler.a
                val elapsed = System.currentTimeMillis() - core.d
                core.o.a.a(s_2(core, elapsed, breadcrumb, 0))
            } catch (e: JSONException) {
                // A bundle value that JSONObject cannot accept drops only this event, with a
                // warning; the exception does not propagate.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    override fun onExitFullscreen(mediaView: MediaView) {

    }

    override fun onFullscreenBackground(mediaView: MediaView) {

    }

    override fun onFullscreenForeground(mediaView: MediaView) {

    }

    override fun onPause(mediaView: MediaView) {

    }

    override fun onPlay(mediaView: MediaView) {

    }

    /**
     * Forwards the reward to an n_2 renderer whatever the kind is, and only when its callback
     * field is non-null.
     */
    override fun onUserEarnedReward(rewardItem: PAGRewardItem) {
        val renderer = target as n_2
        renderer.e?.onUserEarnedReward()
    }

    /**
     * A failed reward is turned into an error object and logged under the Pangle adapter tag; no
     * callback is notified.
     */
    override fun onUserEarnedRewardFail(code: Int, message: String) {
        val adError = u0_2.l(code, "Failed to reward user: $message")
        Log.d(PangleMediationAdapter.TAG, adError.toString())
    }

    override fun onVolumeChange(mediaView: MediaView, volume: Float) {

    }

    /**
     * For kind 19, returns an all-zero rectangle plus a noOutputDevice flag. For any other kind,
     * returns the view's on-screen rectangle, which needs the IntArray buffer that kind 20 sets
     * up.
     */
    fun getViewBounds(view: View?): JSONObject {
        when (kind) {
            19 -> {
                var noOutputDevice = false
                val jSONObject: JSONObject = R3.b_2.a(0, 0, 0, 0)
                val uiModeManager: UiModeManager? = Y4.b_2.c
                val currentModeType: Int? = uiModeManager?.currentModeType
                // The condition reduces to currentModeType == 4. Only that mode reads
                // AppPrefs.outputMode; a null manager or any other mode uses 2.
                val outputMode: Int = if ((currentModeType != null) && (currentModeType != 1) && (currentModeType == 4)) {
                    AppPrefs.outputMode
                } else {
                    2
                }
                // noOutputDevice is true only when the lookup table maps the converted output mode
                // to 1.
                when (R3.a_2.a[h.j_2.b(outputMode)]) {
                    1 -> noOutputDevice = true
                    else -> {}
                }
                try {
                    jSONObject.put("noOutputDevice", noOutputDevice)
                } catch (ex: JSONException) {
                    Log.e("OMIDLIB", "Error with setting output device status", ex)
                }
                return jSONObject
            }
            else -> {
                // A null view yields a zero rectangle instead of throwing.
                if (view == null) {
                    return R3.b_2.a(0, 0, 0, 0)
                }
                val width: Int = view.width
                val height: Int = view.height
                // The same two-slot array is filled in place on every call. For a view at screen
                // (100, 250) with size 300x50, the result is built from (100, 250, 300, 50).
                val location: IntArray = (target as IntArray)
                view.getLocationOnScreen(location)
                return R3.b_2.a(location[0], location[1], width, height)
            }
        }
    }

    /**
     * Kind 19 walks the root views of visible registered ad views, ignoring view. Every other kind
     * walks the direct children of view when it is a ViewGroup, and does nothing otherwise.
     */
    fun traverseViews(view: View?, jSONObject: JSONObject, treeWalker: S3.b_2, sortByZ: Boolean, bounds: Boolean) {
        when (kind) {
            19 -> {
                val arrayList = ArrayList<View>()
                val registry = O3.c_2.c
                if (registry != null) {
                    val sessions = Collections.unmodifiableCollection(registry.b) as Collection<i_2>
                    // The identity map records root views already added, so each root is walked
                    // once even when several sessions share it. The capacity is sized from the
                    // number of sessions.
                    val identityHashMap = IdentityHashMap<View, View>(((sessions.size * 2) + 3))
                    for (session in sessions) {
                        val adView: View? = session.d_3.get() as View?
                        if ((adView != null) && (adView.isAttachedToWindow) && (adView.isShown)) {
                            var current: View? = adView
                            var hidden = false
                            while (current != null) {
                                // An ad view counts as hidden if it, or any ancestor that is a
                                // View, has alpha exactly 0. The walk stops at the first non-View
                                // parent.
                                if (current.alpha == 0.0f) {
                                    hidden = true
                                    break
                                }
                                val parent = current.parent
                                current = if (parent is View) {
                                    parent
                                } else {
                                    null
                                }
                            }
                            if (!hidden) {
                                val rootView = adView.rootView
                                if ((rootView != null) && (!identityHashMap.containsKey(rootView))) {
                                    identityHashMap[rootView] = rootView
                                    val zValue = (rootView.z)
                                    // Keep root views ordered by ascending z
                                    var index = arrayList.size
                                    // Insertion sort by z. The comparison is strict, so a root
                                    // whose z equals an existing one goes after it. For example,
                                    // inserting z 1 into [0, 2] gives [0, 1, 2].
                                    while (index > 0 && (arrayList[index - 1].z) > zValue) {
                                        index--
                                    }
                                    arrayList.add(index, rootView)
                                }
                            }
                        }
                    }
                }
                for (rootView in arrayList) {
                    // For this kind, target is expected to be another AppEventBridge, and that
                    // bridge is passed to the walker.
                    treeWalker.a(rootView, (target as AppEventBridge), jSONObject, bounds)
                }
            }
            else -> {
                if (view is ViewGroup) {
                    if (sortByZ) {
                        // Children are grouped by z and visited in ascending z, keeping child
                        // order within each z. For example, children with z values [1, 0, 1] are
                        // visited as child 1, then child 0, then child 2.
                        val hashMap = HashMap<Float, ArrayList<View>>()
                        for (index in 0 until view.childCount) {
                            val childAt = view.getChildAt(index)
                            var list = hashMap[childAt.z]
                            if (list == null) {
                                list = ArrayList()
                                hashMap[childAt.z] = list
                            }
                            list.add(childAt)
                        }
                        val zValues: ArrayList<Float> = ArrayList<Float>(hashMap.keys)
                        Collections.sort(zValues)
                        for (zValue in zValues) {
                            for (child in hashMap[zValue]!!) {
                                treeWalker.a(child, this, jSONObject, bounds)
                            }
                        }
                    } else {
                        for (index in 0 until view.childCount) {
                            treeWalker.a(view.getChildAt(index), this, jSONObject, bounds)
                        }
                    }
                }
            }
        }
    }

    fun createSnapshot(): R4.v_2 {
        // Hands the live insertion-ordered map built by putSetting to R4.v_2.
        return R4.v_2(target as LinkedHashMap<String, j_2>)
    }

    /**
     * Encodes obj with an encoder configured from the four fields of the f3.d in target. An
     * IOException is caught and ignored, so the text written before the failure is returned.
     */
    fun serializeToString(obj: Any?): String {
        val writer = StringWriter()
        try {
            val source = target as f3.d
            val encoder = f3.e(writer, source.a, source.b, source.c, source.d)
            encoder.g(obj)
            encoder.i()
            encoder.b.flush()
        } catch (e: IOException) {
        }
        return writer.toString()
    }

    /**
     * Every entry is stored under the single key S4.j_2.a. The result is null when the descriptor
     * has no inner map or that key is absent.
     */
    fun getCachedValue(descriptor: O4.g): Any? {
        val key: k_2 = S4.j_2.a
        val values: Map<k_2, Any>? = (target as ConcurrentHashMap<O4.g, Map<k_2, Any>>)[descriptor]
        if (values != null) {
            return values[key]
        }
        return null
    }

    /**
     * Continues a settings Task. A null settings object, in either branch, completes immediately
     * with null and sends nothing. Kind 22 returns a Task that finishes when both started tasks
     * finish. Other kinds run the same two steps without waiting for them and then complete
     * controller.q.
     */
    override fun then(obj: Any?): Task<Void?> {
        when (kind) {
            22 -> {
                if ((obj as Y2.b_2?) == null) {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Received null app settings, cannot send reports at crash time.", null
                    )
                    return Tasks.forResult(null)
                }
                val controller = (target as Q2.l_2).e
                return Tasks.whenAll(Q2.n_2.a(controller), controller.m.s(controller.e_3.a, null))
            }
            else -> {
                if ((obj as Y2.b_2?) == null) {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Received null app settings at app startup. Cannot send cached reports",
                        null
                    )
                    return Tasks.forResult(null)
                }
                val holder = target as A2.c_2
                Q2.n_2.a(holder.c as Q2.n_2)
                val controller = holder.c as Q2.n_2
                controller.m.s(controller.e_3.a, null)
                // trySetResult returns false instead of throwing when q is already complete, so a
                // repeated completion does not fail here.
                controller.q.trySetResult(null)
                return Tasks.forResult(null)
            }
        }
    }

    /**
     * Stored values are non-null, so a null from getCachedValue always means a miss, and
     * defaultValue runs only on a miss. A missing inner map is created with capacity 1 before the
     * value is stored.
     */
    fun getOrPutValue(descriptor: O4.g, defaultValue: () -> Any): Any {
        val key: k_2 = S4.j_2.a
        val cachedValue: Any? = getCachedValue(descriptor)
        if (cachedValue != null) {
            return cachedValue
        }
        val createResult: Any = defaultValue()
        val cache = target as ConcurrentHashMap<O4.g, MutableMap<k_2, Any>>
        var values = cache[descriptor]
        if (values == null) {
            values = ConcurrentHashMap(1)
            cache[descriptor] = values
        }
        values[key] = createResult
        return createResult
    }

    /**
     * Returns a read-only view over the live set, not a copy. The lock is held only while the view
     * is created, not while callers later read it.
     */
    fun getUnmodifiableSet(): Set<Any?> {
        synchronized((target as HashSet<Any?>)) {
            return Collections.unmodifiableSet(target as HashSet<Any?>)
        }
    }

    /**
     * Synchronizing on the controller means that concurrent uncaught exceptions are handled one
     * after another. The task built with the current timestamp is passed to D_2.a, and a
     * TimeoutException or any other exception from it is logged, not rethrown.
     */
    fun handleUncaughtException(settingsProvider: O1.s_2, thread: Thread, th: Throwable) {
        val controller = target as Q2.n_2
        synchronized(controller) {
            val concat =
                "Handling uncaught exception \"" + th + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", concat, null)
            }
            val currentTimeMillis = System.currentTimeMillis()
            val task = controller.e_3.a.b(
                Q2.l_2(controller, currentTimeMillis, th, thread, settingsProvider)
            )
            try {
                D_2.a(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e2: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2)
            }
        }
    }

    /**
     * settings_version 3 selects the u2.e(17) transform, and any other version logs an error and
     * uses i3.e(17). A missing or non-integer settings_version throws JSONException to the caller.
     * target must be an i3.e.
     */
    @Throws(JSONException::class)
    fun parseSettings(jsonData: JSONObject): Y2.b_2 {
        val version = jsonData.getInt("settings_version")
        val transform: Y2.c_2 = when (version) {
            3 -> {
                u2.e(17)
            }
            else -> {
                Log.e(
                    "FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + version
                            + ". Using default settings values.", null
                )
                i3.e(17)
            }
        }
        return transform.i((target as i3.e), jsonData)
    }

    /**
     * Builds instances on behalf of Gson. Kind 9 allocates the class held in target through
     * UnsafeAllocator without running any constructor. Other kinds call the no-argument
     * Constructor held in target. Every failure is rethrown as RuntimeException.
     */
    override fun construct(): Any? {
        when (kind) {
            9 -> {
                val cls: Class<*> = target as Class<*>
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(cls)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
            else -> {
                val constructor: Constructor<*> = target as Constructor<*>
                try {
                    return constructor.newInstance(*arrayOfNulls<Any>(0))
                } catch (e2: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args",
                        e2
                    )
                } catch (e3: InvocationTargetException) {
                    // The InvocationTargetException is unwrapped so that its cause, the exception
                    // thrown inside the constructor, becomes the cause of the RuntimeException.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args",
                        e3.cause
                    )
                } catch (e4: IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e4
                    )
                }
            }
        }
    }


    override fun onComplete(mediaView: MediaView) {
        // Video completion is forwarded to the native ad's d callback, and skipped when that
        // callback is null.
        val nativeAd = target as F1.e
        nativeAd.d?.onVideoComplete()
    }

    /**
     * This MAX overload is separate from the no-argument Pangle onAdClicked; it only logs and sets
     * the same flag pair as onAdDisplayed.
     */
    override fun onAdClicked(ad: MaxAd) {
        val manager = target as MaxInterstitialManager
        Log.d(manager.tag, "onAdClicked: ")
        manager.helper.setFlag(3, false)
        manager.helper.setFlag(2, true)
    }

    companion object {
        @Volatile
        @JvmField
        var instance: AppEventBridge? = null

        /**
         * Filled lazily by getInstance. It is separate from the volatile instance field above,
         * which is not assigned in this class.
         */
        @JvmField
        var sharedInstance: AppEventBridge? = null

        @JvmStatic
        fun getInstance(): AppEventBridge {
            if (sharedInstance == null) {
                val bridge = AppEventBridge(4, false)
                bridge.target = FirebaseAnalytics.getInstance(RemoteApplication.instance!!)
                sharedInstance = bridge
            }
            return sharedInstance!!
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun bundleToJson(bundle: Bundle, name: String): String {
            val jsonObj = JSONObject()
            val jsonParams = JSONObject()
            for (key in bundle.keySet()) {
                jsonParams.put(key, bundle[key])
            }
            jsonObj.put("name", name)
            jsonObj.put("parameters", jsonParams)
            return jsonObj.toString()
        }
    }
}
