package app.ir

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.widget.TextView
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.coroutines.KeysListState
import app.coroutines.handleKeysResult
import app.model4.RemoteEntry
import app.model4.RemoteItem
import app.ui.UserRemoteViewModel
import com.calverel.universal.remote.control.R
import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase
import com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.TestRemoteActivity
import devices.ShadowConsumerIrManager
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog
import resource.Success
import testing.WithCatalogueBackend
import testing.click
import testing.find
import testing.idle
import testing.loadedMainScreen
import testing.next
import testing.findImage
import testing.findText
import testing.privatePrefs

@RunWith(RobolectricTestRunner::class)
class IrRemoteTest : WithCatalogueBackend() {
    /** Each test is a fresh start of the app: no database left open by the one before. */
    @Before
    fun setUp() {
        ShadowConsumerIrManager.reset()
        privatePrefs()
        AppDatabase.instance = null
    }

    /** From the main screen, the TV tile, a brand with one remote and its power key send the catalogue's power code. */
    @Test
    fun tvKeyPressSendsTheKeyCodeThroughTheIrEmitter() {
        val activity = openBrand("Infrared Remote TV", "Vistar") as RemoteActivity
        waitFor { activity.pendingState["1"] }
        // The catalogue's remote is kept among the user's remotes.
        val saved = waitFor { runBlocking { ViewModelProvider(activity)[UserRemoteViewModel::class.java].remotesFlow.first() }.ifEmpty { null } }
        assertEquals(listOf(1), saved.map { it.remoteId })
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

    /**
     * An AC brand with two candidate remotes opens the test screen, where each candidate's Power
     * On sends its own code; "Yes, working" opens that remote, whose power-on key sends it too.
     */
    @Test
    fun testRemoteSendsEachCandidatesCodeAndOpensTheWorkingOne() {
        val test = openBrand("Infrared Remote AC", "Polarwind") as TestRemoteActivity
        // Remote 8's raw power-on pattern, then remote 7's.
        assertEquals(listOf(9000, 4500, 560, 560), powerOn(test, "Polarwind AC 2", 0).pattern.take(4))
        val tested = powerOn(test, "Polarwind AC 1", 1)
        assertEquals(38000, tested.carrierFrequency)
        assertEquals(listOf(9000, 4500, 560, 1690), tested.pattern.take(4))

        click(find(test.window.decorView, "Yes, working")!!, ::step)
        val remote = next(test) as RemoteActivity
        // The test keys stored by the test screen come first; power-on sends once the remote's own keys are in.
        waitFor { remote.pendingState["57"]?.find { it.name == "1061" } }
        waitFor { findImage(remote.window.decorView, R.drawable.shutdown_inactive1) }.performClick()
        assertEquals(tested.pattern.toList(), waitFor { ShadowConsumerIrManager.getTransmissions().getOrNull(2) }.pattern.toList())
    }

    /** The test screen opens on its first candidate, so Power On at once sends remote 7's code. */
    @Test
    fun testRemoteOpensOnItsFirstCandidate() {
        val test = openBrand("Infrared Remote AC", "Polarwind")
        click(waitFor { findImage(test.window.decorView, R.drawable.shutdown_inactive1) }, ::step)
        assertEquals(listOf(9000, 4500, 560, 1690), waitFor { ShadowConsumerIrManager.getTransmissions().getOrNull(0) }.pattern.take(4))
    }

    /** Without an IR emitter the remote shows its setup dialog instead. */
    @Test
    fun phoneWithoutEmitterShowsTheSetupDialog() {
        ShadowConsumerIrManager.setHasIrEmitter(false)
        val activity = openRemote()
        val text = RuntimeEnvironment.getApplication().getString(R.string.let_s_start_with_a_quick_installation)
        assertNotNull(waitFor { findText(activity.window.decorView, text) })
    }

    /** A key the remote has no codes for shows a banner and sends nothing. */
    @Test
    fun keyWithoutCodesShowsBannerAndSendsNothing() {
        // The catalogue's TV remote 1 has codes for power, volume and mute, none for OK ("12").
        val activity = openRemote(RemoteItem(null, 1, -1, "Vistar TV 1", "IR", "TV", "Vistar"))
        waitFor { activity.pendingState["1"] }
        assertFalse(activity.pendingState.containsKey("12"))

        findImage(activity.window.decorView, RemoteButtonUtils.getInactiveButtonIcon("12"))!!.performClick()
        idle()

        val banner = ShadowDialog.getLatestDialog()
        assertTrue(banner.isShowing)
        assertEquals("This function is not available in this remote", (find(banner.window!!.decorView) { it is TextView } as TextView).text.toString())
        assertTrue(ShadowConsumerIrManager.getTransmissions().isEmpty())
    }

    /** Keys that load while the screen still holds its loading flag and an earlier error clear both. */
    @Test
    fun loadedKeysClearTheLoadingFlagAndAnEarlierError() {
        val activity = openRemote()
        waitFor { activity.pendingState["1"] }
        val keys = activity.keysListViewModel
        keys._keysListState.value = KeysListState(isLoading = true, error = "Couldn't reach server.")
        val loaded = listOf(RemoteEntry(rkid = 1, rid = "1", keyId = "1"))
        runBlocking { keys.handleKeysResult(Success(loaded), 1) }
        assertEquals(KeysListState(keys = loaded), keys._keysListState.value)
    }

    /** Back opens the screen named as the one the remote came from and closes the remote; with none named, it only closes. */
    @Test
    fun backOpensTheNamedScreenAndClosesTheRemote() {
        val remote = openRemote()
        remote.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(remote).nextStartedActivity.component!!.className)
        assertTrue(remote.isFinishing)

        val intent = Intent(RuntimeEnvironment.getApplication(), RemoteActivity::class.java).putExtra("user_remote", RemoteItem(id = 1, remoteId = 1))
        val unnamed = Robolectric.buildActivity(RemoteActivity::class.java, intent).setup().get()
        unnamed.onBackPressed()
        assertTrue(unnamed.isFinishing)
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

    /** Opens the main screen once the catalogue is loaded, taps [tile] and then [brand], and gives the screen that opens. */
    private fun openBrand(tile: String, brand: String): Activity {
        val main = loadedMainScreen(::step)
        click(find(main.window.decorView, tile)!!)
        val brands = next(main)
        click(waitFor { findText(brands.window.decorView, brand) })
        return next(brands)
    }

    /** On the test screen, picks the candidate's tab and taps its Power On; gives the [n]-th transmission. */
    private fun powerOn(test: Activity, candidate: String, n: Int): ShadowConsumerIrManager.Transmission {
        click(waitFor { find(test.window.decorView, candidate) }, ::step)
        click(waitFor { findImage(test.window.decorView, R.drawable.shutdown_inactive1) }, ::step)
        return waitFor { ShadowConsumerIrManager.getTransmissions().getOrNull(n) }
    }

    /** Lets the main looper and the background work run until [find] gives something. */
    private fun <T> waitFor(find: () -> T?): T = testing.waitFor(::step, find)

    private fun step() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
}
