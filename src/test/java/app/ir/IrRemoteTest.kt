package app.ir

import android.content.Intent
import android.graphics.Typeface
import android.os.Looper
import app.model4.RemoteItem
import com.calverel.universal.remote.control.R
import com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity
import devices.ShadowConsumerIrManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.WithCatalogueBackend
import testing.findImage
import testing.findText
import testing.privatePrefs

@RunWith(RobolectricTestRunner::class)
class IrRemoteTest : WithCatalogueBackend() {
    @Before
    fun setUp() {
        ShadowConsumerIrManager.reset()
        privatePrefs()
    }

    /** The IR remote opened from its route loads the remote's keys and sends a pressed key's code. */
    @Test
    fun tvKeyPressSendsTheKeyCodeThroughTheIrEmitter() {
        val activity = openRemote()
        waitFor { activity.pendingState["1"] }
        val power = waitFor { findImage(activity.window.decorView, R.drawable.shutdown_inactive) }
        // The key's image is its 48 dp placeholder, and the app's fonts load from res/font.
        assertEquals(48, power.drawable.intrinsicWidth)
        assertNotEquals(Typeface.DEFAULT, activity.resources.getFont(R.font.digital))
        power.performClick()
        val sent = waitFor { ShadowConsumerIrManager.getTransmissions().firstOrNull() }
        // The catalogue's Pronto power frame of remote 1: 38 kHz, 9 ms + 4.5 ms leader, 34 pairs.
        assertEquals(38028, sent.carrierFrequency)
        assertEquals(68, sent.pattern.size)
        assertTrue(sent.pattern[0] in 8900..9100 && sent.pattern[1] in 4450..4550)
    }

    /** An AC remote opens the climate layout; its power-on key sends the catalogue's raw pattern. */
    @Test
    fun acPowerOnSendsItsRawPattern() {
        val activity = openRemote(RemoteItem(id = 2, remoteId = 7, roomId = -1, name = "Polarwind AC 1", remoteType = "IR", deviceType = "AC", brand = "Polarwind"))
        waitFor { activity.pendingState["57"] }
        waitFor { findImage(activity.window.decorView, R.drawable.shutdown_inactive1) }.performClick()
        val sent = waitFor { ShadowConsumerIrManager.getTransmissions().firstOrNull() }
        assertEquals(38000, sent.carrierFrequency)
        assertEquals(67, sent.pattern.size)
    }

    /** Without an IR emitter the remote shows its setup dialog instead. */
    @Test
    fun phoneWithoutEmitterShowsTheSetupDialog() {
        ShadowConsumerIrManager.setHasIrEmitter(false)
        val activity = openRemote()
        val text = RuntimeEnvironment.getApplication().getString(R.string.let_s_start_with_a_quick_installation)
        assertNotNull(waitFor { findText(activity.window.decorView, text) })
    }

    @Test
    fun prontoCodeGoesOutInMicrosecondsAtItsCarrier() {
        RemoteButtonUtils.transmitProntoCode("0000 006D 0001 0000 0156 00AB") {}
        val sent = ShadowConsumerIrManager.getTransmissions().single()
        assertEquals(38028, sent.carrierFrequency)
        assertEquals(listOf(8993, 4496), sent.pattern.toList())
    }

    @Test
    fun codeThatIsNoProntoCodeIsReportedAndNotSent() {
        var invalid = false
        RemoteButtonUtils.transmitProntoCode("9000,4500,560") { invalid = it }
        assertTrue(invalid)
        assertTrue(ShadowConsumerIrManager.getTransmissions().isEmpty())
    }

    @Test
    fun rawPatternGoesOutAsWritten() {
        RemoteButtonUtils.transmitIrCode(38000, "[9000, 4500, 560]")
        val sent = ShadowConsumerIrManager.getTransmissions().single()
        assertEquals(38000, sent.carrierFrequency)
        assertEquals(listOf(9000, 4500, 560), sent.pattern.toList())
    }

    /** RemoteActivity as a saved remote (by default the catalogue's TV remote 1) opens it. */
    private fun openRemote(
        remote: RemoteItem = RemoteItem(id = 1, remoteId = 1, roomId = -1, name = "Vistar TV 1", remoteType = "IR", deviceType = "TV", brand = "Vistar")
    ): RemoteActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), RemoteActivity::class.java)
            .putExtra("user_remote", remote)
            .putExtra("activity_name", MainActivity::class.java.name)
        return Robolectric.buildActivity(RemoteActivity::class.java, intent).setup().get()
    }

    /** Lets the main looper and the background work run until [find] gives something. */
    private fun <T> waitFor(find: () -> T?): T = testing.waitFor({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }, find)
}
