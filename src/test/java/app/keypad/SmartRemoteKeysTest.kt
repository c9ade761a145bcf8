/*
 * Drives SmartRemoteActivity under Robolectric against a TV made by pairedTv, then checks what
 * that TV object recorded. In one test that is the key sent by a tapped arrow; in the other it is
 * the link opened by an app picked from the app sheet. Each test creates the TV before remote()
 * builds the activity. tearDown clears both AndroidTvDevice and TvConnection.remoteTv afterwards.
 */
package app.keypad

import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.calverel.universal.remote.control.R
import com.example.newuniversalremotecontrol_fas.presentation.activities.SmartRemoteActivity
import com.github.kunal52.AndroidTvDevice
import com.github.kunal52.remote.Remotemessage.RemoteKeyCode
import connection.TvConnection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.click
import testing.find
import testing.findImage
import testing.idle
import testing.pairedTv
import testing.tap
import testing.waitFor

/** A key of the smart-TV remote, and an app picked from its sheet, reach the paired TV. */
@RunWith(RobolectricTestRunner::class)
class SmartRemoteKeysTest {
    /**
     * Both holders are reset after every test, so a TV paired here is not still set when the next
     * test builds its screen.
     */
    @After
    fun tearDown() {
        AndroidTvDevice.clear()
        TvConnection.remoteTv = null
    }

    private fun remote(): SmartRemoteActivity {
        val context: Context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, SmartRemoteActivity::class.java)
            .putExtra("deviceName", "Living room TV").putExtra("deviceAddress", "127.0.0.1").putExtra("deviceType", "TV")
        // idle() runs after setup so that work posted while the screen starts is done before the
        // test looks for views.
        return Robolectric.buildActivity(SmartRemoteActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun dpadUpReachesTheTv() {
        val tv = pairedTv("127.0.0.1", "4F2A")
        val activity = remote()

        findImage(activity.window.decorView, R.drawable.arrow_up_inactive)!!.performClick()
        // ifEmpty { null } gives null while receivedKeys is empty, so the wait lasts until the
        // first key arrives.
        waitFor { tv.receivedKeys.ifEmpty { null } }

        assertEquals(listOf(RemoteKeyCode.KEYCODE_DPAD_UP), tv.receivedKeys)
    }

    @Test
    fun theAppKeyShowsTheAppsAndAPickedAppOpensOnTheTv() {
        val tv = pairedTv("127.0.0.1", "4F2A")
        val root = remote().window.decorView

        // The app key is found by its unselected drawable, so this lookup fails if the button
        // shows another image when the screen opens.
        click(findImage(root, R.drawable.btn_app_unselected)!!)
        tap(root, "YouTube")
        waitFor { tv.openedLinks.ifEmpty { null } }

        assertEquals(listOf("https://www.youtube.com/"), tv.openedLinks)
        assertNull(find(root, "Play Store"))
    }
}
