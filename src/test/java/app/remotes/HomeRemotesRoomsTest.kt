package app.remotes

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.model4.RemoteItem
import app.ui.UserRemoteViewModel
import backend.CatalogueServer
import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase
import com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.RoomDetailActivity
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's home, remotes and rooms routes, and a room's own screen. */
@RunWith(RobolectricTestRunner::class)
class HomeRemotesRoomsTest {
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

    private lateinit var main: MainActivity

    /** Each test is a fresh start of the app: no database left open by the one before. */
    @Before
    fun freshDatabase() {
        AppDatabase.instance = null
    }

    /** Opens the main screen and saves a remote the way RemoteActivity saves an opened one. */
    private fun startWith(vararg remotes: RemoteItem) {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        remotes.forEach { ViewModelProvider(main)[UserRemoteViewModel::class.java].saveUserRemote(it); idle() }
    }

    @Test
    fun homeShowsSavedRemoteAndOpensIt() {
        startWith(RemoteItem(null, 1, -1, "Vistar TV 1", "IR", "TV", "Vistar", lastUsed = 1L))
        assertNotNull(find(main, "Smart TV Remote"))
        tap(main, "VISTAR TV 1")
        val started = shadowOf(main).nextStartedActivity
        assertEquals(RemoteActivity::class.java.name, started.component!!.className)
        assertEquals("Vistar TV 1", (started.getSerializableExtra("user_remote") as RemoteItem).name)
    }

    @Test
    fun remotesListDeletesRemoteAfterConfirm() {
        startWith(RemoteItem(null, 1, -1, "Vistar TV 1", "IR", "TV", "Vistar", lastUsed = 1L))
        tap(main, "See All")
        tap(main, "popup_menu")
        tap(main, "Delete")
        assertNotNull(find(main, "Do you really want to remove this remote?"))
        tap(main, "Delete")
        assertNotNull(find(main, "No remote found"))
        assertNull(find(main, "VISTAR"))
    }

    @Test
    fun createdRoomOpensWithOnlyItsRemotes() {
        startWith(RemoteItem(null, 1, -1, "Vistar TV 1", "IR", "TV", "Vistar", lastUsed = 1L))
        tap(main, "ROOMS")
        tap(main, "CREATE ROOM")
        tap(main, "SAVE ROOM")
        tap(main, "0 REMOTES")
        val open = shadowOf(main).nextStartedActivity
        assertEquals(RoomDetailActivity::class.java.name, open.component!!.className)
        assertEquals("Bedroom", open.getStringExtra("room_name"))
        val roomId = open.getIntExtra("room_id", -1)
        ViewModelProvider(main)[UserRemoteViewModel::class.java]
            .saveUserRemote(RemoteItem(null, 2, roomId, "Bedroom TV", "IR", "TV", "Kelvo", lastUsed = 2L))
        idle()

        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, open).setup().get()
        idle()
        assertNotNull(find(room, "Bedroom"))
        assertNotNull(find(room, "KELVO"))
        assertNull(find(room, "VISTAR"))
    }

    @Test
    fun deletingRoomKeepsItsRemotesWithoutRoom() {
        startWith()
        tap(main, "ROOMS")
        tap(main, "CREATE ROOM")
        tap(main, "SAVE ROOM")
        tap(main, "0 REMOTES")
        val roomId = shadowOf(main).nextStartedActivity.getIntExtra("room_id", -1)
        val remotes = ViewModelProvider(main)[UserRemoteViewModel::class.java]
        remotes.saveUserRemote(RemoteItem(null, 2, roomId, "Bedroom TV", "IR", "TV", "Kelvo", lastUsed = 2L))
        idle()
        tap(main, "bottom_sheet")
        tap(main, "Delete")
        tap(main, "Delete")
        assertNotNull(find(main, "No room found"))
        val kept = runBlocking { remotes.remotesFlow.first() }
        assertEquals(listOf("Bedroom TV" to -1), kept.map { it.name to it.roomId })
    }

    private fun idle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(20)
    }

    private fun tap(activity: Activity, label: String) {
        var view = find(activity, label)!!
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun find(activity: Activity, label: String) = find(activity.window.decorView, label)

    private fun find(view: View, label: String): View? = when {
        view.visibility != View.VISIBLE -> null
        (view is TextView && view.text.toString() == label) || view.contentDescription?.toString() == label -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), label) }
        else -> null
    }
}
