package app.ui.screens

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.prefs.AppPrefs
import com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
class MainShellTest {

    @Before
    fun prefs() {
        AppPrefs.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("private-prefs", 0)
        AppPrefs.preferences.edit().clear().commit()
    }

    @Test
    fun bottomBarItemsChangeTheRoute() {
        val root = start()
        assertNotNull(find(root, "HOME"))
        tap(root, "REMOTES")
        assertNotNull("the top bar names the remotes screen", find(root, "Remotes"))
        tap(root, "ROOMS")
        assertNotNull(find(root, "Rooms"))
    }

    @Test
    fun nightModeChosenInTheDrawerIsSavedAndKept() {
        var root = start()
        tap(root, "menu_icon")
        tap(root, "System")
        tap(root, "Dark")
        assertEquals("DARK", AppPrefs.getString("ui_mode"))

        root = start()
        tap(root, "menu_icon")
        assertNotNull("the drawer shows the kept mode", find(root, "Dark"))
    }

    @Test
    fun backOnHomeAsksAndConfirmingFinishes() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val activity = controller.get()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val root = activity.window.decorView
        assertNotNull(find(root, "Exit App?"))
        assertFalse(activity.isFinishing)
        tap(root, "OK")
        assertTrue(activity.isFinishing)
    }

    private fun start(): View {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity.window.decorView
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun tap(root: View, label: String) {
        var view: View = find(root, label) ?: throw AssertionError("no \"$label\" on the screen")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun find(view: View, label: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if ((view is TextView && view.text.toString() == label) || view.contentDescription?.toString() == label) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), label)?.let { return it }
        return null
    }
}
