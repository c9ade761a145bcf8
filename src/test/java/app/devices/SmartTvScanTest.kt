package app.devices

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.widget.EditText
import com.example.newuniversalremotecontrol_fas.presentation.activities.SmartRemoteActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.SmartTVScanActivity
import com.github.kunal52.AndroidTvDevice
import connection.TvConnection
import java.net.InetAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.click
import testing.find
import testing.findText
import testing.idle
import testing.waitFor

/** A TV found on the network is listed, paired with the code it shows, and its remote opens. */
@RunWith(RobolectricTestRunner::class)
class SmartTvScanTest {
    @After
    fun tearDown() {
        AndroidTvDevice.clear()
        TvConnection.remoteTv = null
    }

    @Test
    fun pairsWithTheFoundTvAndOpensItsRemote() {
        val tv = AndroidTvDevice.add("127.0.0.1", "4F2A")
        val activity = Robolectric.buildActivity(SmartTVScanActivity::class.java).setup().get()
        idle()

        // The TV answers the discovery of the Android TV remote service and resolves to its host.
        val nsd = shadowOf(activity.getSystemService(Context.NSD_SERVICE) as NsdManager)
        val service = service("Living room TV")
        nsd.getDiscoveryListeners("_androidtvremote2._tcp.")!!.single().onServiceFound(service)
        nsd.getResolveListeners(service)!!.single().onServiceResolved(service)
        // The device list is filled from a background dispatcher, so its items may come a little later.
        val card = waitFor { findText(activity.window.decorView, "Living room TV") }

        click(card)
        // The TV asks for its code: the pairing dialog takes it, and OK sends it.
        val codeField = waitFor { find(activity.window.decorView) { it is EditText } } as EditText
        codeField.setText("4F2A")
        idle()
        click(waitFor { findText(activity.window.decorView, "OK") })

        assertTrue(tv.isPaired)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SmartRemoteActivity::class.java.name, started.component!!.className)
        assertEquals("127.0.0.1", started.getStringExtra("deviceAddress"))
        assertEquals("Living room TV", started.getStringExtra("deviceName"))
    }

    @Test
    fun aTvThatFailsToResolveLetsTheNextFoundOneResolve() {
        val activity = Robolectric.buildActivity(SmartTVScanActivity::class.java).setup().get()
        idle()
        val nsd = shadowOf(activity.getSystemService(Context.NSD_SERVICE) as NsdManager)
        val gone = service("Gone TV")
        val den = service("Den TV")
        val discovery = nsd.getDiscoveryListeners("_androidtvremote2._tcp.")!!.single()
        discovery.onServiceFound(gone)
        discovery.onServiceFound(den)

        nsd.getResolveListeners(gone)!!.single().onResolveFailed(gone, NsdManager.FAILURE_INTERNAL_ERROR)
        nsd.getResolveListeners(den)!!.single().onServiceResolved(den)
        waitFor { findText(activity.window.decorView, "Den TV") }
    }

    /** A TV's Android TV remote service as discovery finds it, at this machine's loopback address. */
    private fun service(name: String) = NsdServiceInfo().apply {
        serviceName = name
        serviceType = "_androidtvremote2._tcp."
        host = InetAddress.getLoopbackAddress()
        port = 6466
    }
}
