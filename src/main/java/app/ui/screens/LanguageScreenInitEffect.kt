/*
 * Runs when the language screen opens. It loads the saved language, or an empty string when none
 * is saved, and the first-run flag into Compose state. It logs a screen view and unhides the
 * banner for returning users.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.bridge2.AppEventBridge
import app.prefs.AppPrefs
import com.example.newuniversalremotecontrol_fas.presentation.activities.SelectLanguageActivity

suspend fun LanguageScreenInitEffect(
    languageState: MutableState<String>,
    isNotFirstRun: MutableState<Boolean>
) {
    languageState.value = AppPrefs.getString("language") ?: ""
    isNotFirstRun.value = AppPrefs.getPreferences()!!.getBoolean("is_not_first_run", false)
    AppEventBridge.getInstance().sendAnalytics("SelectLanguageActivity", "language_screen")
    if (AppPrefs.getPreferences()!!.getBoolean("is_not_first_run", false)) {
        SelectLanguageActivity.bannerHidden = false
    }
}
