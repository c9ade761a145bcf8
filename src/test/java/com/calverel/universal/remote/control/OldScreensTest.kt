package com.calverel.universal.remote.control

import android.app.Dialog
import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.calverel.universal.remote.control.Activities.CreateRoomActivity
import com.calverel.universal.remote.control.Activities.HomeActivity
import com.calverel.universal.remote.control.Activities.MyRoomsActivity
import com.calverel.universal.remote.control.Utils.SessionManager
import com.calverel.universal.remote.tvremote.HostActivity
import com.calverel.universal.remote.tvremote.KeyboardActivity
import com.calverel.universal.remote.tvremote.NoIrActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteBrandsActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.SmartTVScanActivity
import com.github.kunal52.AndroidTvDevice
import com.github.kunal52.remote.Remotemessage.RemoteKeyCode
import connection.TvConnection
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog
import org.torvotro.RemotesDB.DB.AppDatabase
import org.torvotro.RemotesDB.Entity.MyRemote
import org.torvotro.RemotesDB.Entity.MyRoom
import org.torvotro.RemotesDB.ViewModels.MyRemotesViewModel
import org.torvotro.RemotesDB.ViewModels.MyRoomsViewModel
import testing.WithCatalogueBackend
import testing.click
import testing.find
import testing.findText
import testing.idle
import testing.loadedMainScreen
import testing.next
import testing.pairedTv
import testing.tap
import testing.waitFor

/** The older version's screens, each started by intent as the host starts them. */
@RunWith(RobolectricTestRunner::class)
class OldScreensTest : WithCatalogueBackend() {
    /**
     * A getter, so each use returns the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshDatabase() {
        // Dropping the singleton lets each test open its database anew instead of reusing one from
        // an earlier test.
        AppDatabase.instance = null
    }

    @After
    fun noTv() {
        // Clears the pairing that the keyboard test sets up with pairedTv.
        AndroidTvDevice.clear()
        TvConnection.remoteTv = null
    }

    /**
     * Builds and sets up the activity with no extras, returning it typed as the given class.
     */
    private fun <T : android.app.Activity> start(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    /**
     * True when some view under this one shows the text.
     */
    private fun View.shows(text: String) = find(this, text) != null

    @Test
    fun homeListsTheRemotesOfTheSelectedRoomAndOpensTheRooms() {
        val room = MyRoom().apply { name = "Kitchen"; icon_white = R.drawable.kitchen_white; icon_black = R.drawable.kitchen_black }
        // addRoom returns the new row's id as a Long; it is stored back into room so that the
        // remotes and setMyRoom below point at the saved row.
        room.id = MyRoomsViewModel(app).addRoom(room).toInt()
        MyRemotesViewModel(app).addRemote(MyRemote().apply { deviceName = "Vistar TV"; icon = R.drawable.kitchen_black; roomId = room.id })
        // With a roomId one past the room's id, this remote belongs elsewhere and must not be
        // listed.
        MyRemotesViewModel(app).addRemote(MyRemote().apply { deviceName = "Other room's TV"; roomId = room.id + 1 })
        SessionManager(app).setMyRoom(room)

        val home = start(HomeActivity::class.java)
        val root = home.window.decorView
        // The takeIf keeps the result null until the Kitchen Remotes heading also shows, so the
        // wait needs both.
        waitFor { findText(root, "Vistar TV")?.takeIf { root.shows("Kitchen Remotes") } }
        assertNull(findText(root, "Other room's TV"))

        tap(root, "Kitchen")
        assertEquals(MyRoomsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun homePremiumIconOpensThePlansAndAPlanTapEndsUnpaid() {
        val home = start(HomeActivity::class.java)
        tap(home.window.decorView, "Premium")
        val premium = next(home)
        val root = premium.window.decorView
        // All three plans and the buy button must show together.
        assertTrue(root.shows("1 Month") && root.shows("3 Months") && root.shows("1 Year") && root.shows("Buy Now"))

        tap(root, "3 Months")
        tap(root, "Buy Now")
        // The chosen plan is marked selected on the label's parent. Buy Now with nothing bought
        // starts no screen and leaves the plans open.
        assertTrue(findText(root, "3 Months")!!.let { it.parent as View }.isSelected)
        assertNull(shadowOf(premium).nextStartedActivity)
        assertFalse(premium.isFinishing)
    }

    @Test
    fun homeIrRemoteWithARoomGoesThroughTypesAndBrandsToARemoteWhoseBackReturnsHome() {
        // Loads the main screen first, pumped with idle, before the room and HomeActivity are set
        // up.
        loadedMainScreen(::idle)
        val room = MyRoom().apply { name = "Living Room" }
        room.id = MyRoomsViewModel(app).addRoom(room).toInt()
        SessionManager(app).setMyRoom(room)

        val home = start(HomeActivity::class.java)
        tap(home.window.decorView, "IR Remote")
        val types = next(home)
        // Waits until both TV and AC are listed before TV is clicked.
        click(waitFor { findText(types.window.decorView, "TV")?.takeIf { types.window.decorView.shows("AC") } })
        val brands = next(types)
        assertEquals(RemoteBrandsActivity::class.java, brands.javaClass)
        click(waitFor { findText(brands.window.decorView, "Vistar") })
        val remote = next(brands)
        assertEquals(RemoteActivity::class.java, remote.javaClass)
        // Back on the remote starts HomeActivity, which is read from the remote's started intents.
        remote.onBackPressed()
        assertEquals(HomeActivity::class.java.name, shadowOf(remote).nextStartedActivity.component!!.className)
    }

    @Test
    fun hostIrRemoteOpensTheIrMainScreen() {
        val host = start(HostActivity::class.java)
        tap(host.window.decorView, "IR Remote")
        assertEquals(MainActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRoomCreatedFromADefaultTypeIsListedAndCanBeDeleted() {
        val rooms = start(MyRoomsActivity::class.java)
        waitFor { rooms.window.decorView.takeIf { it.shows("No room added yet") } }
        tap(rooms.window.decorView, "Add Room")
        // Built from the very intent the rooms screen started, so whatever it carries reaches
        // CreateRoomActivity.
        val create = Robolectric.buildActivity(CreateRoomActivity::class.java, shadowOf(rooms).nextStartedActivity).setup().get()

        tap(create.window.decorView, "Office")
        // Tapping a default type is enough to save the room; the wait ends once the screen
        // finishes.
        waitFor { create.takeIf { it.isFinishing } }

        val listed = start(MyRoomsActivity::class.java).window.decorView
        // A new rooms screen must list Office with no remotes yet.
        waitFor { listed.takeIf { it.shows("Office") && it.shows("Remotes Added (0)") } }
        tap(listed, "Delete")
        // The confirmation sits in its own dialog window, so its Delete is searched there, not in
        // the list.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        tap(dialog.window!!.decorView, "Delete")
        // The list returns to its empty text once the room is gone.
        waitFor { listed.takeIf { it.shows("No room added yet") } }
        assertNull(find(listed, "Office"))
    }

    @Test
    fun noIrScreenShowsItsMessageAndLeadsToTheWifiRemote() {
        val screen = start(NoIrActivity::class.java)
        val root = screen.window.decorView
        assertTrue(root.shows("This phone has no IR blaster, so it cannot send IR remote signals."))
        tap(root, "Use Wi-Fi Remote")
        // The Wi-Fi button leads to the smart-TV scan screen.
        assertEquals(SmartTVScanActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun hostOpensItsDrawerFromTheMenuButton() {
        val root = start(HostActivity::class.java).window.decorView
        assertTrue(root.shows("Wi-Fi Remote"))
        // Privacy Policy is in the drawer, so it is absent until Menu opens it.
        assertNull(find(root, "Privacy Policy"))
        tap(root, "Menu")
        assertNotNull(find(root, "Privacy Policy"))
    }

    @Test
    fun keyboardShowsTypedTextAndSendsItToTheTv() {
        val tv = pairedTv("living-room-tv", "1234")

        val keyboard = start(KeyboardActivity::class.java)
        val pad = keyboard.findViewById<View>(R.id.keyboard)!!
        // Input goes through the connection the keyboard view creates, as a soft keyboard's would.
        val input = pad.onCreateInputConnection(EditorInfo())
        input.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_H))
        input.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_I))
        // The committed text tv reaches the TV as the separate keys T and V.
        input.commitText("tv", 1)
        input.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        // After h, i and tv the shown text is hitv; DEL removes the last character, leaving hit.
        assertEquals("hit", keyboard.findViewById<TextView>(R.id.text_feedback_chars)!!.text.toString())
        // The finger moves from x=10 to x=200 at the same height within 50 ms, a rightward swipe
        // that reaches the TV as DPAD_RIGHT.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 200f, 10f, 0))
        input.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        idle()

        assertEquals(
            listOf("H", "I", "T", "V", "DEL", "DPAD_RIGHT", "ENTER").map { RemoteKeyCode.valueOf("KEYCODE_$it") },
            tv.receivedKeys
        )
        // After ENTER, the last key sent, the keyboard screen is finishing.
        assertTrue(keyboard.isFinishing)
    }
}
