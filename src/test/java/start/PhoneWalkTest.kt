package start

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.calverel.universal.remote.control.R
import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase
import com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteBrandsActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.SelectLanguageActivity
import devices.ShadowConsumerIrManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.WithCatalogueBackend
import testing.build
import testing.find
import testing.findImage
import testing.privatePrefs
import testing.views
import testing.waitFor

/**
 * The program from its start on a phone of 360 by 740 dp, by touch: the language, the main
 * screen's rooms tab and back, its smart-TV dialog, its IR tile, a brand and its remote's power
 * key. Each touched control must be on the screen with a size, and each screen's controls must
 * have one; a touch goes to the window at the control's centre, so a control that something
 * covers is not reached.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneWalkTest : WithCatalogueBackend() {
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    @Test
    fun startToAnIrKeyPressByTouch() {
        ShadowConsumerIrManager.reset()
        privatePrefs().edit().clear().commit()
        AppDatabase.instance = null
        val app = RuntimeEnvironment.getApplication()
        val splash = build(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val language = started<SelectLanguageActivity>(splash) { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(11)) }
        touch(language, "English")
        val main = started<MainActivity>(language) { touch(language, "Continue") }
        touch(main, "ROOMS")
        touch(main, "HOME")
        // Off Wi-Fi, the smart-TV tile's dialog lies over the main screen until its OK is touched.
        touch(main, "Smart TV Remote")
        touch(main, "OK")
        assertNull(find(main.window.decorView, "OK"))
        val brands = started<RemoteBrandsActivity>(main) { touch(main, "Infrared Remote TV") }
        val remote = started<RemoteActivity>(brands) { touch(brands, "Vistar") }
        val power = waitFor(::idle) { findImage(remote.window.decorView, R.drawable.shutdown_inactive) }
        touch(remote, power)
        assertEquals(1, ShadowConsumerIrManager.getTransmissions().size)
    }

    /** The activity of class [T] that [from] starts once [action] has run. */
    private inline fun <reified T : Activity> started(from: Activity, action: () -> Unit): Activity {
        action()
        val next = waitFor(::idle) { shadowOf(from).nextStartedActivity }
        assertEquals(T::class.java.name, next.component!!.className)
        return build(next).also { idle() }
    }

    private fun touch(activity: Activity, label: String) =
        touch(activity, waitFor(::idle) { find(activity.window.decorView, label) })

    /** Checks the screen's controls and [view], then touches the window at the centre of [view]. */
    private fun touch(activity: Activity, view: View) {
        val root = activity.window.decorView
        for (control in views(root).filter { it.isShown && it.isClickable }) {
            assertTrue("a control of 0 px on ${activity.javaClass.simpleName}: $control", control.width > 0 && control.height > 0)
        }
        val at = Rect()
        assertTrue("\"$view\" is not on the screen", view.getGlobalVisibleRect(at) && at.width() == view.width && at.height() == view.height)
        assertTrue("\"$view\" lies outside the screen", Rect(0, 0, root.width, root.height).contains(at))
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at.exactCenterX(), at.exactCenterY(), 0))
        }
        idle()
    }
}
