/*
 * Covers SelectLanguageActivity in its two modes, told apart by the is_not_first_run pref. Without
 * it, Continue is ignored until a language is tapped. The choice is then saved under language,
 * applied as the app's locale through LocaleManager, and MainActivity is started as the screen
 * finishes. With the pref set, as when opened from settings, the choice is still saved but the
 * screen only finishes.
 */
package app.ui.screens

import android.app.LocaleManager
import android.view.View
import app.prefs.AppPrefs
import com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.SelectLanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.WithClearedPrefs

@RunWith(RobolectricTestRunner::class)
class LanguageSelectionTest : WithClearedPrefs() {

    @Test
    fun firstRunChoiceIsAppliedSavedAndLeadsToTheMainScreen() {
        val activity = Robolectric.buildActivity(SelectLanguageActivity::class.java).setup().get()
        idle()
        val root = activity.window.decorView

        // Continue does nothing until a language is picked.
        tap(root, "Continue")
        assertNull(AppPrefs.getString("language"))

        tap(root, "Española")
        tap(root, "Continue")

        assertEquals("es", AppPrefs.getString("language"))
        // The locale is read back from the platform service, so this checks that it was applied to
        // the app and not only saved.
        val locales = activity.getSystemService(LocaleManager::class.java)!!.applicationLocales
        assertEquals("es", locales.toLanguageTags())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fromSettingsTheScreenOnlyCloses() {
        // Set before the activity is built, so the screen starts in its settings mode.
        AppPrefs.putBoolean("is_not_first_run", true)
        val activity = Robolectric.buildActivity(SelectLanguageActivity::class.java).setup().get()
        idle()
        val root = activity.window.decorView

        tap(root, "français")
        tap(root, "Continue")

        assertEquals("fr", AppPrefs.getString("language"))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }

}
