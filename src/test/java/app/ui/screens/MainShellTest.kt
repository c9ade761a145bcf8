/*
 * Exercises MainActivity's bottom bar routes, the drawer's night-mode choice and Contact Us mail,
 * and the exit dialog shown on back. start() builds a new MainActivity on each call and returns
 * its root view. The night-mode test calls it twice so that the second screen shows what the first
 * saved under ui_mode.
 */
package app.ui.screens

import android.content.Intent
import android.view.View
import app.prefs.AppPrefs
import com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.find
import testing.WithClearedPrefs

@RunWith(RobolectricTestRunner::class)
class MainShellTest : WithClearedPrefs() {

    @Test
    fun bottomBarItemsChangeTheRoute() {
        val root = start()
        assertNotNull(find(root, "HOME"))
        tap(root, "REMOTES")
        // The check uses the title-case screen name, not the upper-case tab label just tapped.
        assertNotNull("the top bar names the remotes screen", find(root, "Remotes"))
        tap(root, "ROOMS")
        assertNotNull(find(root, "Rooms"))
    }

    @Test
    fun nightModeChosenInTheDrawerIsSavedAndKept() {
        var root = start()
        tap(root, "menu_icon")
        // The drawer row shows the current mode, System here; tapping it lists the modes, and Dark
        // is saved as DARK.
        tap(root, "System")
        tap(root, "Dark")
        assertEquals("DARK", AppPrefs.getString("ui_mode"))

        root = start()
        tap(root, "menu_icon")
        assertNotNull("the drawer shows the kept mode", find(root, "Dark"))

        tap(root, "Contact Us")
        // The mail intent is read from the application's shadow.
        val mail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("App version: 2.7.3"))
    }

    @Test
    fun backOnHomeAsksAndConfirmingFinishes() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val activity = controller.get()
        // Back goes through the dispatcher, so the screen's back handling asks first instead of
        // finishing.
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

}
