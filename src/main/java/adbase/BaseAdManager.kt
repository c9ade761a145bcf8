package adbase

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.example.admob_ads_manager.data.utils.PreferenceStore
import com.google.android.gms.ads.appopen.AppOpenAd
import schedule.AdTiming

/**
 * Base of the app-open ad manager: keeps the loaded ad, follows the activity on screen, and keeps
 * in the ad preferences the times that say whether the loaded ad is still fresh (loadKey) and
 * whether the initial delay since the first start (startKey) is over.
 */
abstract class BaseAdManager(
    val application: Application,
    var preferenceStore: PreferenceStore,
) : Application.ActivityLifecycleCallbacks {

    var appOpenAd: AppOpenAd? = null
    var isShowingAd: Boolean = false
    var currentActivity: Activity? = null
    var initialDelay: AdTiming = AdTiming.DEFAULT
    val startKey: String = "APP_OPEN_START_TIME"
    val loadKey: String = "APP_OPEN_LOAD_TIME"

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /** A loaded ad counts only for four hours after its load. */
    fun isAdAvailable(): Boolean {
        val loadedAt = preferenceStore.prefs.getLong(loadKey, 0L)
        return appOpenAd != null && currentTime() - loadedAt < AD_LIFETIME_MILLIS
    }

    fun isInitialDelayOver(): Boolean {
        if (initialDelay == AdTiming.DEFAULT) {
            return true
        }
        val startedAt = preferenceStore.prefs.getLong(startKey, 0L)
        return startedAt != 0L && currentTime() - startedAt >= initialDelay.delayMillis()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // While an ad is on screen the activity it was shown over stays the current one.
        if (!isShowingAd) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (!isShowingAd) {
            currentActivity = activity
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    companion object {
        const val AD_LIFETIME_MILLIS: Long = 4 * 3_600_000L

        @JvmStatic
        fun currentTime(): Long = System.currentTimeMillis()
    }
}
