package app.devicescan.ui

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothHidDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.widget.TextView
import com.example.newuniversalremotecontrol_fas.presentation.activities.BTRemoteActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.BTScanActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothAdapter
import org.robolectric.shadows.ShadowBluetoothDevice
import testing.click
import testing.find
import testing.idle

/** J14: a paired host picked in the Bluetooth scan is connected over HID, and the remote opens. */
@RunWith(RobolectricTestRunner::class)
class BtScanTest {
    @Test
    fun pickedHostIsConnectedAndTheRemoteOpens() {
        val app: Application = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        val shadowAdapter = Shadow.extract<ShadowBluetoothAdapter>(adapter)
        shadowAdapter.setEnabled(true)
        val host = adapter.getRemoteDevice("00:11:22:33:44:55")
        Shadow.extract<ShadowBluetoothDevice>(host).setName("Living room TV")
        shadowAdapter.setBondedDevices(setOf(host))
        shadowAdapter.setProfileProxy(BluetoothProfile.HID_DEVICE, Shadow.newInstance(BluetoothHidDevice::class.java,
            arrayOf(Context::class.java, BluetoothAdapter::class.java), arrayOf(app, adapter)))

        val activity = Robolectric.buildActivity(BTScanActivity::class.java).setup().get()
        idle()
        click(find(activity.window.decorView) { it is TextView && it.text == "Living room TV" }!!)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BTRemoteActivity::class.java.name, started.component!!.className)
        assertEquals("00:11:22:33:44:55", started.getStringExtra("deviceAddress"))
        assertEquals("Living room TV", started.getStringExtra("deviceName"))
    }
}
