/*
 * Robolectric tests of the Bluetooth remote screen. Before each test the screen is started and its
 * handle connects to a fixed address. The shadowed HID device records every report that would be
 * sent, with its report id and data. The tests feed text, touches and a key tap into the screen,
 * then compare the recorded reports, filtered by id, with the expected bytes.
 */
package app.btremote

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.calverel.universal.remote.control.R
import com.example.newuniversalremotecontrol_fas.presentation.activities.BTRemoteActivity
import devices.ShadowBluetoothHidDevice
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import testing.click
import testing.findImage
import testing.hidProxy
import testing.idle

/** The Bluetooth remote, connected to a host, sends typed text, keys and the touch pad as HID reports. */
@RunWith(RobolectricTestRunner::class)
class BtRemoteTest {
    private lateinit var activity: BTRemoteActivity
    private lateinit var host: ShadowBluetoothHidDevice

    @Before
    fun connect() {
        val context: Context = RuntimeEnvironment.getApplication()
        // The shadow is taken before the screen starts, so it collects every report from the
        // connection on.
        host = Shadow.extract(hidProxy())
        val intent = Intent(context, BTRemoteActivity::class.java).putExtra("deviceName", "TV")
        activity = Robolectric.buildActivity(BTRemoteActivity::class.java, intent).setup().get()
        // The handle connects to this address before any test sends anything, and idle() lets the
        // connection's pending work run.
        activity.handler().bleHandle.connect("00:11:22:33:44:55")
        idle()
    }

    @Test
    fun typedTextReachesTheHostAsKeyReports() {
        (find { it is EditText } as EditText).setText("a!")
        idle()

        // Two characters give four id-1 reports, because each character is a press report followed
        // by an all-zero release.
        assertEquals(listOf(1, 1, 1, 1), host.reports.map { it.id })
        assertArrayEquals(byteArrayOf(0, 0x04), host.reports[0].data)
        assertArrayEquals(byteArrayOf(0, 0), host.reports[1].data)
        assertArrayEquals(byteArrayOf(2, 0x1e), host.reports[2].data)
    }

    @Test
    fun replacedTextIsErasedBackToWhereItDiffersAndTypedAgain() {
        val field = find { it is EditText } as EditText
        field.setText("ab")
        idle()
        val before = host.reports.size
        // "ab" and "ac" share the first "a", so only the last character is erased and "c" typed.
        // That gives one erase press and release, then the new press and release, and nothing at
        // all for "a".
        field.setText("ac")
        idle()

        val sent = host.reports.drop(before).map { it.data.toList() }
        assertEquals(listOf(listOf<Byte>(0, 0x2A), listOf<Byte>(0, 0), listOf<Byte>(0, 0x06), listOf<Byte>(0, 0)), sent)
    }

    @Test
    fun touchPadDragMovesThePointerAndATapClicks() {
        click(find { it.contentDescription == "direction" }!!)
        val pad = find { shadowOf(it).onTouchListener != null }!!

        // From (10,10) to (20,30) the finger moves by (10,20). Times the pad's sensitivity, this
        // is the (15,30) movement expected below.
        touch(pad, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(pad, MotionEvent.ACTION_MOVE, 20f, 30f)
        touch(pad, MotionEvent.ACTION_UP, 20f, 30f)
        // A down and an up with no move between them is the tap that should give the click and
        // then the release.
        touch(pad, MotionEvent.ACTION_DOWN, 40f, 40f)
        touch(pad, MotionEvent.ACTION_UP, 40f, 40f)

        val mouse = host.reports.filter { it.id == 3 }.map { it.data.toList() }
        // The move is scaled by the pad's sensitivity (1.5); the tap is a left click, then a release.
        assertTrue(mouse.toString(), listOf<Byte>(0, 15, 30, 0) in mouse)
        assertTrue(mouse.toString(), listOf<Byte>(1, 0, 0, 0) in mouse)
        assertEquals(listOf<Byte>(0, 0, 0, 0), mouse.last())
    }

    @Test
    fun aTappedKeyReachesTheHostAsItsPressThenItsRelease() {
        click(findImage(activity.window.decorView, R.drawable.btn_volume_up_unslected)!!)

        val consumer = host.reports.filter { it.id == 2 }.map { it.data.toList() }
        assertEquals(listOf(listOf<Byte>(0xE9.toByte(), 0), listOf<Byte>(0, 0)), consumer)
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // The down time and the event time are the same. idle() after each event lets the
        // listener's reports be recorded before the next event.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        idle()
    }

    private fun find(match: (View) -> Boolean): View? = testing.find(activity.window.decorView, match)
}
