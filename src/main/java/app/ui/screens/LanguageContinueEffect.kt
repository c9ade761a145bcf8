/*
 * Runs when the user confirms a language on the language screen. It hides the banner and bumps
 * retryCount, then applies and saves the selected language only if it differs from the stored one.
 * Returning users just close the screen. On the first run MainActivity is opened, and a first-open
 * interstitial may be shown. In every path the native ad held in the shared AdManager loadState is
 * destroyed and cleared at the end.
 */
package app.ui.screens

import android.app.LocaleManager
import android.content.Intent
import android.os.Build
import android.os.LocaleList
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.core.os.LocaleListCompat
import app.ads2.AdManager
import app.ads2.AdManager2
import app.ads2.AppLovinManager
import app.bridge2.AppEventBridge
import app.prefs.AppPrefs
import com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.SelectLanguageActivity
import com.google.android.gms.ads.nativead.NativeAd

suspend fun LanguageContinueEffect(
    activity: SelectLanguageActivity,
    retryCount: MutableIntState,
    selectedLanguage: MutableState<String>
) {
    SelectLanguageActivity.bannerHidden = true
    // Incremented on each call, whether or not the language changed, so Compose state reading it
    // recomposes.
    retryCount.intValue++
    if (AppPrefs.getString("language") != selectedLanguage.value) {
        // API 33 and up sets per-app locales through the platform LocaleManager; lower versions
        // use AppCompat's backport. Both take a language tag list such as "fr".
        if (Build.VERSION.SDK_INT >= 33) {
            activity.getSystemService(LocaleManager::class.java)!!
                .applicationLocales = LocaleList.forLanguageTags(selectedLanguage.value)
        } else {
            AppCompatDelegate.setApplicationLocales(
                LocaleListCompat.forLanguageTags(selectedLanguage.value)
            )
        }
        AppEventBridge.getInstance()
            .sendAnalytics("SelectLanguageActivity", "language_selected_continue")
        AppEventBridge.getInstance()
            .sendAnalytics("SelectLanguageActivity", "language_${selectedLanguage.value}")
        // Saved after applying, so the next call with the same code compares equal and skips
        // locale and analytics work.
        AppPrefs.putString("language", selectedLanguage.value)
    }
    // A set is_not_first_run flag means the screen was opened from inside the app, so finishing
    // returns to the previous screen.
    if (AppPrefs.getPreferences()!!.getBoolean("is_not_first_run", false)) {
        activity.finish()
    } else {
        // MainActivity is started before finishing so there is a screen to land on; the
        // interstitial is then requested on this activity.
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
        val adManager = AdManager2.getInstance()
        // An interstitial shows only if the "interstitial_splash" flag allows it, ads are not
        // blocked and an item named "FirstOpen_i" exists; network names are matched after
        // uppercasing, so "admob" works and unknown networks show nothing.
        if (!AdManager2.shouldShowInterAd("interstitial_splash")) {
            Log.d("ShowInterstitial", "shouldShowInterAd inside function: false")
        } else if (!adManager.isAdsBlocked()) {
            val adItem = adManager.getAdItem("FirstOpen_i")
            if (adItem != null) {
                Log.d(adManager.tag, "loadInterstitial: Filter Ad Id ==> ${adItem.adId}")
                Log.d(
                    adManager.tag,
                    "loadInterstitial: Filter Ad Network ==> ${adItem.networkName}"
                )
                when (adItem.networkName.uppercase()) {
                    "ADMOB" -> {
                        AdManager.instance?.showInterstitial(activity, adItem.adId)
                    }

                    "APPLOVIN" -> {
                        AppLovinManager.getInstance().showInterstitial(activity, adItem.adId)
                    }
                }
            }
        }
    }
    // The native ad shown on the language screen is no longer needed.
    val nativeAdState = (AdManager.instance ?: AdManager().also { AdManager.instance = it }).loadState
    // The manager is created and registered if missing, so loadState is always available;
    // destroying then nulling prevents reuse of a released ad.
    val nativeAd = nativeAdState.value as NativeAd?
    nativeAd?.destroy()
    nativeAdState.value = null
}
