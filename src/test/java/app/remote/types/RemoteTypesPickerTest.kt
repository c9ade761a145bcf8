/*
 * Tests the picker of device types for one remote type, against a database seeded with two IR rows
 * and one BT row. Only rows matching the remote_type extra are listed, so Speaker never shows. TV
 * and AC differ in their fifth field, "1" against "0". Clicking TV starts RemoteBrandsActivity
 * with the chosen DeviceType and the picker's own remote_type, room_id and activity_name extras.
 * Clicking AC starts nothing and shows a toast.
 */
package app.remote.types

import android.content.Intent
import android.widget.TextView
import app.model4.DeviceType
import com.calverel.universal.remote.control.R
import com.example.newuniversalremotecontrol_fas.presentation.activities.IRRemoteTypesActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteBrandsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.WithAppDatabase
import testing.click
import testing.findText
import testing.idle

@RunWith(RobolectricTestRunner::class)
class RemoteTypesPickerTest : WithAppDatabase() {

    @Before
    fun setUp() {
        // The database as ProviderFactory builds it, holding IR types (AC not active yet) and a
        // type of another remote type.
        database.deviceTypeDao().insertAll(listOf(
            DeviceType("TV", 1, "IR", "1", "1", null),
            DeviceType("AC", 2, "IR", "2", "0", null),
            DeviceType("Speaker", 7, "BT", "3", "1", null)
        ))
    }

    private fun open(): IRRemoteTypesActivity {
        // These three extras are checked again on the intent to RemoteBrandsActivity, so a change
        // here needs the same change in that test's assertions.
        val intent = Intent(RuntimeEnvironment.getApplication(), IRRemoteTypesActivity::class.java)
            .putExtra("remote_type", "IR").putExtra("room_id", 4).putExtra("activity_name", "home")
        val activity = Robolectric.buildActivity(IRRemoteTypesActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    @Test
    fun listsTheTypesOfTheRemoteTypeAndOpensTheBrandsOfAnActiveOne() {
        val activity = open()
        assertNull(findText(activity.window.decorView, "Speaker"))

        click(findText(activity.window.decorView, "TV")!!)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(RemoteBrandsActivity::class.java.name, started.component!!.className)
        // The DeviceType is passed whole as a Serializable extra and cast back here.
        assertEquals("TV", (started.getSerializableExtra("device_type") as DeviceType).deviceType)
        assertEquals("IR", started.getStringExtra("remote_type"))
        // -1 is only the default for a missing extra; 4 is the room_id given in open().
        assertEquals(4, started.getIntExtra("room_id", -1))
        assertEquals("home", started.getStringExtra("activity_name"))
    }

    @Test
    fun anInactiveTypeOnlySaysItIsComingSoon() {
        val activity = open()

        click(findText(activity.window.decorView, "AC")!!)

        assertNull(shadowOf(activity).nextStartedActivity)
        // The toast has a custom view, so its message is read from its toast_text child; the chain
        // throws if no toast was shown.
        val text = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text)!!.text
        assertEquals("This feature is coming soon.", text.toString())
    }
}
