/*
 * Runs the splash sequence for SplashActivity. It checks the first-run flag and, when the language
 * screen is enabled, shows a native ad for it. For an AdMob splash unit it creates one
 * process-wide AppOpenManager, stores it in AppOpenManager.instance and loads an app-open ad
 * reported to SplashFirstOpenHandler. After a fixed wait it goes to the language or main screen
 * unless consent is still pending.
 */
package app.ui.screens

import android.content.Intent
import androidx.lifecycle.ProcessLifecycleOwner
import schedule.AdTiming
import app.ads.open.AppOpenManager
import app.ads2.AdManager2
import app.config.ApiConstants
import app.prefs.AppPrefs
import com.example.admob_ads_manager.data.utils.PreferenceStore
import com.example.newuniversalremotecontrol_fas.RemoteApplication
import com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.SelectLanguageActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.SplashActivity
import com.google.android.gms.ads.AdRequest
import kotlinx.coroutines.delay

suspend fun SplashActivity.splashRoutine() {
    // The !! throws if the preferences have not been initialised.
    val prefs = AppPrefs.getPreferences()!!
    // The flag defaults to false, so a fresh install counts as a first run; this routine never
    // sets it.
    val isFirstRun = !prefs.getBoolean("is_not_first_run", false)
    val showLanguageScreen = ApiConstants.Language_Screen

    if (isFirstRun && showLanguageScreen) {
        val nativeAdListener = SplashSdkListener(this)
        AdManager2.getInstance().showMediaNative(this, nativeAdListener, "language_n")
    }

    val splashAdListener = SplashFirstOpenHandler(this, isFirstRun, showLanguageScreen)

    val identifier = AdManager2.getInstance().getAdIdentifier("splash_o")
    // Uppercasing makes the match case-insensitive, so "AdMob" matches and any other network skips
    // the open-ad load.
    if (identifier.networkName.uppercase() == "ADMOB") {
        val initialDelay = AdTiming.DEFAULT
        if (AppPrefs.preferences == null) {
            // Mode 0 is Context.MODE_PRIVATE; if the application instance is null, the preferences
            // stay null.
            AppPrefs.preferences = RemoteApplication.instance?.getSharedPreferences("private-prefs", 0)
        }
        val preferenceStore = PreferenceStore.getInstance(AppPrefs.preferences)
        val adRequest = AdRequest.Builder().build()
        // The open-ad manager is created once and observes the whole process lifecycle
        if (AppOpenManager.instance == null) {
            val manager = AppOpenManager(application, preferenceStore)
            manager.adUnitId = identifier.adId
            manager.preferenceStore = preferenceStore
            manager.adRequest = adRequest
            manager.tag = "MyTag"
            ProcessLifecycleOwner.get().lifecycle.addObserver(manager)
            manager.initialDelay = initialDelay
            AppOpenManager.instance = manager
        }
        AppOpenManager.instance?.loadAd(identifier.adId, splashAdListener)
    }

    // Waits a fixed 10000 ms whether or not an ad has loaded or shown.
    delay(10000)

    // While consent is pending, this routine neither navigates nor finishes the activity.
    if (!consentPending) {
        animationStarted = true
        val activity = if (isFirstRun && showLanguageScreen) {
            // The interstitial is preloaded only on the language-screen path.
            AdManager2.getInstance().loadInterstitial(this, "FirstOpen_i")
            SelectLanguageActivity::class.java
        } else {
            MainActivity::class.java
        }
        startActivity(Intent(this, activity))
        finish()
    }
}
