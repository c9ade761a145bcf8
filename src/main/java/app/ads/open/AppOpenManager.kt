/*
 * Manages one app-open ad across lifecycle events. loadAd fetches and caches the ad through
 * OpenAdLoadCallback, and showAd either shows it with an OpenAdFullScreenCallback attached or
 * hands control straight back to the caller. onStop stamps pausedAt, and onStart compares the gap
 * with a configured threshold: it launches OpenAdActivity when an ad is ready and starts a reload
 * otherwise. The callbacks write back appOpenAd and isShowingAd, which showAd and onStart both
 * read. adRequest must be set before the first real load, and loadAd must run once before any
 * reload path reads adUnitId.
 */
package app.ads.open

import adbase.BaseAdManager
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.example.admob_ads_manager.data.activities.OpenAdActivity
import com.example.admob_ads_manager.data.utils.PreferenceStore
import com.example.admob_ads_manager.data.utils.ThemeConfig
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.safedk.android.utils.Logger
import schedule.AdTiming
import schedule.RepeatInterval

class AppOpenManager : BaseAdManager, DefaultLifecycleObserver {

    /**
     * Must be assigned before a load that gets past the early returns in loadAd; reading it while
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var adRequest: AdRequest
    /**
     * Set only by loadAd and reused by every reload, so reloads target the last unit requested.
     */
    lateinit var adUnitId: String
    override fun onCreate(owner: LifecycleOwner) {
    }

    val preferences: PreferenceStore get() = preferenceStore
    /**
     * Wall-clock milliseconds of the last onStop; 0 means no stop is pending, and onStart clears
     * it only when the gap was short or ads are disabled.
     */
    var pausedAt: Long = 0
    var tag: String? = null

    constructor(application: Application, preferenceStore: PreferenceStore) : super(
        application,
        preferenceStore
    )

    /**
     * Stores the unit id first so reloads reuse it, then answers true at once if an ad is already
     * cached; otherwise OpenAdLoadCallback answers true or false once the load ends.
     */
    fun loadAd(adUnitId: String, callback: (Boolean) -> Any?) {
        this.adUnitId = adUnitId
        // The key is lowercased, so the flag is read under "is_ads_disabled".
        if (preferences.prefs.getBoolean(
                "IS_ADS_DISABLED".lowercase(),
                false
            )
        ) {
            return
        }
        if (isAdAvailable()) {
            callback.invoke(true)
            return
        }
        AppOpenAd.load(
            application,
            this.adUnitId,
            adRequest,
            OpenAdLoadCallback(this, callback)
        )

        Log.d(tag, "A pre-cached Ad was not available, loading one.")
    }

    /**
     * Each path hands the callback on: directly when nothing is shown, or through
     * OpenAdFullScreenCallback once a shown ad is dismissed or fails.
     */
    fun showAd(activity: Activity?, shouldReload: Boolean, callback: () -> Unit) {
        if (preferences.prefs.getBoolean(
                "IS_ADS_DISABLED".lowercase(),
                false
            )
        ) {
            callback.invoke()
            return
        }
        Log.d(tag, "appOpenAd: ${appOpenAd?.adUnitId ?: "null"}")
        Log.d(tag, "isShowingAd: $isShowingAd")
        Log.d(tag, "isAdAvailable: ${isAdAvailable()}")
        Log.d(tag, "isInitialDelayOver: ${isInitialDelayOver()}")
        // Any one blocker ends the attempt, and the callback fires before any reload, so the
        // caller does not wait for the new ad.
        if (isShowingAd || !isAdAvailable() || !isInitialDelayOver()) {
            Log.d(tag, "isShowingAd: else")
            callback.invoke()
            if (!isInitialDelayOver()) {
                Log.d(tag, "The Initial Delay period is not over yet.")
            }
            val repeatInterval = this.initialDelay.repeatInterval
            val days = RepeatInterval.DAYS
            // Reduces to "interval is DAYS and the initial delay is still running"; only then is
            // no reload started.
            if (repeatInterval == days && (repeatInterval != days || !isInitialDelayOver()))
            {
                return
            }
            if (shouldReload) {
                loadAd(adUnitId, SwitchLambda(0))
            }
            return
        }
        Log.d(tag, "loading.......: ")
        // Attached before show so that dismiss and failure events reach this caller's callback and
        // reload choice.
        appOpenAd?.fullScreenContentCallback = OpenAdFullScreenCallback(
            this,
            activity,
            callback,
            shouldReload
        )
        if (activity != null) {
            appOpenAd?.show(activity)
        } else {
            callback.invoke()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // A null current activity makes the nullable equals return false, so the check passes
        // through.
        val isSplashActivity =
            currentActivity?.javaClass?.simpleName.equals("SplashActivity")
        if (isSplashActivity) {
            Log.d(tag, "Resume SplashActivity")
            return
        }
        // With SHOW_OPEN_AD off nothing is shown; flag 3 is set only when neither an interstitial
        // nor the premium screen is marked as showing.
        if (!preferences.prefs.getBoolean(
                "SHOW_OPEN_AD",
                true
            )
        ) {
            if (!preferences.prefs.getBoolean(
                    "IS_SHOWING_INTERSTITIAL",
                    false
                ) && !preferences.prefs.getBoolean(
                    "IS_SHOWING_PREMIUM",
                    false
                )
            ) {
                preferences.setFlag(3, true)
            }
            return
        }
        // The start time is written only while the stored value is 0, so the first recorded start
        // is kept.
        if (initialDelay != AdTiming.DEFAULT) {
            val sharedPreferences = preferenceStore.prefs
            if (sharedPreferences.getLong(startKey, 0L) == 0L) {
                sharedPreferences.edit().putLong(startKey, currentTime()).apply()
            }
        }
        val elapsedTimeNow = System.currentTimeMillis()
        if (pausedAt > 0L) {
            // Integer division truncates: paused at 10_000 ms and back at 45_500 ms gives 35 s,
            // which passes a threshold of 30 but not one of 35.
            val diffSecs = (elapsedTimeNow - pausedAt) / 1000
            Log.d(tag, "TimeManager Resume startTime Secs: $pausedAt")
            Log.d(tag, "TimeManager Resume backTime Secs: $elapsedTimeNow")
            Log.d(tag, "TimeManager Resume backTime diff: $diffSecs")
            if (diffSecs > ThemeConfig.instance.timestamp.toLong() &&
                !preferences.prefs.getBoolean(
                    "IS_ADS_DISABLED".lowercase(),
                    false
                )
            ) {
                if (!isShowingAd && isAdAvailable() && isInitialDelayOver()) {
                    Log.d("Sssss", "loading.......: ")
                    // The ad is shown through OpenAdActivity rather than through showAd, and the
                    // flag suppresses the transition animation.
                    currentActivity?.let { act ->
                        startActivityWithLog(
                            activity = act,
                            intent = Intent(
                                currentActivity, OpenAdActivity::class.java
                            ).apply { addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION) }
                        )
                    }
                    return
                }
                Log.d("Sssss", "isShowingAd: else")
                if (!isInitialDelayOver()) {
                    Log.d("AppOpenManager", "The Initial Delay period is not over yet.")
                }
                val repeatInterval = initialDelay.repeatInterval
                val days = RepeatInterval.DAYS
                // Same DAYS rule as in showAd; any other case reloads with a no-op callback.
                if (repeatInterval == days && (repeatInterval != days || !isInitialDelayOver())) {
                    return
                }
                loadAd(
                    adUnitId,
                    SwitchLambda(0)
                )
                return
            }
            // Reached only when the gap is within the threshold or ads are disabled.
            pausedAt = 0L

        }
    }

    override fun onDestroy(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

        Log.d(
            tag,
            "TimeManager Resume App paused at${System.currentTimeMillis()}"
        )

        // Every stop overwrites the stamp, so the gap is measured from the latest stop.
        pausedAt = System.currentTimeMillis()
    }

    // Logs the call, then starts the activity when an intent is given.
    fun startActivityWithLog(activity: Activity, intent: Intent?) {
        Logger.d("SafeDK-Special|" + "SafeDK" + ": Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
        if (intent == null) {
            return
        }
        activity.startActivity(intent)
    }

    companion object {
        /**
         * Static slot exposed to Java as a plain field; this class never assigns it.
         */
        @JvmField var instance: AppOpenManager? = null
    }
}
