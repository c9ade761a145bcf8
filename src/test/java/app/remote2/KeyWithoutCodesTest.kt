package app.remote2

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.ir.RemoteButtonUtils
import app.model4.RemoteItem
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity
import devices.ShadowConsumerIrManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.WithCatalogueBackend
import testing.find
import testing.findImage
import testing.privatePrefs
import testing.waitFor

/** The IR remote's key icons: a key the remote has no codes for. */
@RunWith(RobolectricTestRunner::class)
class KeyWithoutCodesTest : WithCatalogueBackend() {
    @Test
    fun keyWithoutCodesShowsBannerAndSendsNothing() {
        ShadowConsumerIrManager.reset()
        val context = RuntimeEnvironment.getApplication()
        privatePrefs()
        // The catalogue's TV remote 1 has codes for power, volume and mute, none for OK ("12").
        val intent = Intent(context, RemoteActivity::class.java)
            .putExtra("user_remote", RemoteItem(null, 1, -1, "Vistar TV 1", "IR", "TV", "Vistar"))
        val activity = Robolectric.buildActivity(RemoteActivity::class.java, intent).setup().get()
        waitFor({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }) { activity.pendingState["1"] }
        assertFalse(activity.pendingState.containsKey("12"))

        findImage(activity.window.decorView, RemoteButtonUtils.getInactiveButtonIcon("12"))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val banner = ShadowDialog.getLatestDialog()
        assertTrue(banner.isShowing)
        assertEquals("This function is not available in this remote", (find(banner.window!!.decorView) { it is TextView } as TextView).text.toString())
        assertTrue(ShadowConsumerIrManager.getTransmissions().isEmpty())
    }
}
