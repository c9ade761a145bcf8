package app.remote2

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ir.RemoteButtonUtils
import app.model4.RemoteItem
import app.prefs.AppPrefs
import backend.CatalogueServer
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity
import devices.ShadowConsumerIrManager
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The IR remote's key icons: a key the remote has no codes for. */
@RunWith(RobolectricTestRunner::class)
class KeyWithoutCodesTest {
    companion object {
        private lateinit var server: CatalogueServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = CatalogueServer.start(File(CatalogueServer.DEFAULT_DATA))
            System.setProperty("remote_config.remote_API_URL", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }

    @Test
    fun keyWithoutCodesShowsBannerAndSendsNothing() {
        ShadowConsumerIrManager.reset()
        val context = RuntimeEnvironment.getApplication()
        AppPrefs.preferences = context.getSharedPreferences("private-prefs", 0)
        // The catalogue's TV remote 1 has codes for power, volume and mute, none for OK ("12").
        val intent = Intent(context, RemoteActivity::class.java)
            .putExtra("user_remote", RemoteItem(null, 1, -1, "Vistar TV 1", "IR", "TV", "Vistar"))
        val activity = Robolectric.buildActivity(RemoteActivity::class.java, intent).setup().get()
        for (i in 0 until 100) {
            if (activity.pendingState.containsKey("1")) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertFalse(activity.pendingState.containsKey("12"))

        icon(activity.window.decorView, RemoteButtonUtils.getInactiveButtonIcon("12"))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val banner = ShadowDialog.getLatestDialog()
        assertTrue(banner.isShowing)
        assertEquals("This function is not available in this remote", text(banner.window!!.decorView))
        assertTrue(ShadowConsumerIrManager.getTransmissions().isEmpty())
    }

    private fun icon(view: View, drawable: Int): View? = when {
        view is ImageView && view.drawable != null && shadowOf(view.drawable).createdFromResId == drawable -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { icon(view.getChildAt(it), drawable) }
        else -> null
    }

    private fun text(view: View): String? = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it)) }
        else -> null
    }
}
