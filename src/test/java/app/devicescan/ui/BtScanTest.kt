/*
 * Robolectric test of the main screen's Bluetooth path. A host is registered as paired with a HID
 * proxy, and the screen is driven by tapping visible texts. The result is checked on the HID
 * connection state and on the intent the main screen starts. It is also checked on the reports the
 * host side records once that intent's screen is built and text is typed. Both controllers are
 * kept so that the screens can be destroyed at the end.
 */
package app.devicescan.ui

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.widget.EditText
import com.example.newuniversalremotecontrol_fas.presentation.activities.BTRemoteActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity
import devices.ShadowBluetoothHidDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import testing.find
import testing.idle
import testing.pairedHost
import testing.tap

/** From the main screen, the Bluetooth tile's how-to-connect, then a paired host picked in the scan is connected over HID, and the remote opens for it. */
@RunWith(RobolectricTestRunner::class)
class BtScanTest {
    @Test
    fun pickedHostIsConnectedAndTheRemoteOpens() {
        val hid = pairedHost("Den PC", "00:11:22:33:44:55")
        val host = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
        // The shadow of the HID proxy records what the remote screen sends later on.
        val hostSide = Shadow.extract<ShadowBluetoothHidDevice>(hid)

        val mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainController.get()
        idle()
        val screen = main.window.decorView
        // The taps go in order: the Bluetooth tile, then Continue on its how-to-connect, then the
        // paired host by its name.
        tap(screen, "Bluetooth Remote")
        tap(screen, "Continue")
        tap(screen, "Den PC")

        assertEquals(BluetoothProfile.STATE_CONNECTED, hid.getConnectionState(host))
        val started = shadowOf(main).nextStartedActivity
        assertEquals(BTRemoteActivity::class.java.name, started.component!!.className)
        // Robolectric does not start the next screen itself, so the screen is built here from the
        // started intent.
        val remoteController = Robolectric.buildActivity(BTRemoteActivity::class.java, started).setup()
        val remote = remoteController.get().window.decorView
        idle()
        assertNotNull("the remote opens for the host", find(remote, "Type on the TV"))
        assertNotNull(find(remote, "Den PC"))
        (find(remote) { it is EditText } as EditText).setText("a")
        idle()
        // distinct() leaves a single pair, so every report went to the picked host's address with
        // id 1.
        assertEquals(listOf("00:11:22:33:44:55" to 1), hostSide.reports.map { it.host to it.id }.distinct())
        // Both screens close here, so their compositions (the scan's receiver) end with this test.
        remoteController.destroy()
        mainController.destroy()
    }
}
