package app.ui.screens

import android.app.LocaleManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.prefs.AppPrefs
import com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.SelectLanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LanguageSelectionTest {

    @Before
    fun prefs() {
        AppPrefs.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("private-prefs", 0)
        AppPrefs.preferences.edit().clear().commit()
    }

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
        val locales = activity.getSystemService(LocaleManager::class.java)!!.applicationLocales
        assertEquals("es", locales.toLanguageTags())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fromSettingsTheScreenOnlyCloses() {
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

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun tap(root: View, text: String) {
        var view: View = find(root, text) ?: throw AssertionError("no \"$text\" on the screen")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
