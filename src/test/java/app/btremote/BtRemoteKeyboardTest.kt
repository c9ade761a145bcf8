package app.btremote

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothHidDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBluetoothAdapter
import com.example.newuniversalremotecontrol_fas.presentation.activities.BTRemoteActivity
import devices.ShadowBluetoothHidDevice
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow

/** J15: text typed on the Bluetooth remote reaches the connected host as keyboard reports. */
@RunWith(RobolectricTestRunner::class)
class BtRemoteKeyboardTest {
    @Test
    fun typedTextReachesTheHostAsKeyReports() {
        val context: Context = RuntimeEnvironment.getApplication()
        val adapter = context.getSystemService(BluetoothManager::class.java)!!.adapter
        val hid = Shadow.newInstance(BluetoothHidDevice::class.java,
            arrayOf(Context::class.java, BluetoothAdapter::class.java), arrayOf(context, adapter))
        Shadow.extract<ShadowBluetoothAdapter>(adapter).setProfileProxy(BluetoothProfile.HID_DEVICE, hid)
        val host = adapter.getRemoteDevice("00:11:22:33:44:55")

        val intent = Intent(context, BTRemoteActivity::class.java).putExtra("deviceName", "TV")
        val activity = Robolectric.buildActivity(BTRemoteActivity::class.java, intent).setup().get()
        activity.handler().bleHandle.connect(host.address)
        idle()

        val field = find(activity.window.decorView) { it is EditText } as EditText
        field.setText("a!")
        idle()

        val reports = (Shadow.extract(hid) as ShadowBluetoothHidDevice).reports
        assertEquals(listOf(1, 1, 1, 1), reports.map { it.id })
        assertArrayEquals(byteArrayOf(0, 0x04), reports[0].data)
        assertArrayEquals(byteArrayOf(0, 0), reports[1].data)
        assertArrayEquals(byteArrayOf(2, 0x1e), reports[2].data)
        assertEquals(host.address, reports[3].host)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }
}
