package app.remotes

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.model4.RemoteItem
import app.ui.UserRemoteViewModel
import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase
import com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteBrandsActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.RoomDetailActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.WithCatalogueBackend
import testing.privatePrefs
import testing.waitFor
import ui.remote.MarkConnectedCoroutine

/** The main screen's home, remotes and rooms routes, and a room's own screen. */
@RunWith(RobolectricTestRunner::class)
class HomeRemotesRoomsTest : WithCatalogueBackend() {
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
    fun homeRowMenuDeletesRemoteAfterConfirm() {
        startWith(RemoteItem(null, 1, -1, "Vistar TV 1", "IR", "TV", "Vistar", lastUsed = 1L))
        deleteFromRowMenu()
        assertNotNull(find(main, "No recent remotes"))
        assertNull(find(main, "VISTAR TV 1"))
    }

    @Test
    fun remotesListDeletesRemoteAfterConfirm() {
        startWith(RemoteItem(null, 1, -1, "Vistar TV 1", "IR", "TV", "Vistar", lastUsed = 1L))
        tap(main, "See All")
        deleteFromRowMenu()
        assertNotNull(find(main, "No remote found"))
        assertNull(find(main, "VISTAR"))
    }

    @Test
    fun createdRoomOpensWithOnlyItsRemotes() {
        startWith(RemoteItem(null, 1, -1, "Vistar TV 1", "IR", "TV", "Vistar", lastUsed = 1L))
        val open = createRoom()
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

    /** A room's Bluetooth remote first asks for the Bluetooth permissions; once they are granted, a tap selects its device. */
    @Test
    fun roomBluetoothRemoteSelectsItsDeviceOnceThePermissionsAreGranted() {
        startWith()
        val open = createRoom()
        ViewModelProvider(main)[UserRemoteViewModel::class.java].saveUserRemote(
            RemoteItem(null, null, open.getIntExtra("room_id", -1), "Den PC", "Smart_BT", "Smart TV", "Den", lastUsed = 2L, bluetoothMAC = "00:11:22:33:44:55"))
        idle()
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, open).setup().get()
        idle()
        tap(room, "DEN")
        grantRequested(room)
        tap(room, "DEN")
        assertTrue(MarkConnectedCoroutine.isDeviceConnectedByMarKstatus(room, "Bedroom"))
    }

    @Test
    fun deletingRoomKeepsItsRemotesWithoutRoom() {
        startWith()
        val roomId = createRoom().getIntExtra("room_id", -1)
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

    @Test
    fun roomPickerAddsANewRemoteIntoTheRoom() {
        privatePrefs() // a fresh start: no catalogue sync kept by the test before
        idle() // remote config points the app at the catalogue backend before the main screen loads it
        startWith()
        waitFor(::idle) { AppDatabase.instance?.companyDao()?.findCompaniesByDeviceType(2)?.ifEmpty { null } }
        val room = testing.build(createRoom()).also { idle() }
        val roomId = room.intent.getIntExtra("room_id", -1)
        tap(room, "ADD REMOTE")
        tap(room, "Add FAB")
        tap(room, "Infrared Remote AC")

        val brands = next(room)
        assertEquals(RemoteBrandsActivity::class.java, brands.javaClass)
        assertEquals(roomId, brands.intent.getIntExtra("room_id", -1))
        waitFor(::idle) { find(brands, "Polarwind") }
        tap(brands, "Polarwind")
        val test = next(brands)
        tap(test, "Yes, working")
        val remote = next(test)
        tap(remote, "Increase")

        val saved = runBlocking { ViewModelProvider(main)[UserRemoteViewModel::class.java].remotesFlow.first() }
        assertEquals(listOf(roomId), saved.map { it.roomId })
        idle()
        assertNotNull(find(room, "POLARWIND"))
    }

    /** In the remotes list, a Bluetooth remote asks for the Bluetooth permissions; their grant connects to its host. */
    @Test
    fun remotesListBluetoothRemoteConnectsOnceThePermissionsAreGranted() {
        startWith(RemoteItem(null, null, -1, "Den PC", "Smart_BT", "Smart TV", "Den", lastUsed = 2L, bluetoothMAC = "00:11:22:33:44:55"))
        tap(main, "See All")
        tap(main, "DEN")
        grantRequested(main)
        assertNotNull(find(main, "Connecting to 00:11:22:33:44:55…"))
    }

    /** Grants the permissions that [activity] asked for last and hands it the answer. */
    private fun grantRequested(activity: Activity) {
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        idle()
    }

    /** Deletes the shown remote row through its menu's Delete and the confirming dialog. */
    private fun deleteFromRowMenu() {
        tap(main, "popup_menu")
        tap(main, "Delete")
        assertNotNull(find(main, "Do you really want to remove this remote?"))
        tap(main, "Delete")
    }

    /** Creates a room from the rooms route (the first default one, "Bedroom") and gives the intent that opens it. */
    private fun createRoom(): Intent {
        tap(main, "ROOMS")
        tap(main, "CREATE ROOM")
        tap(main, "SAVE ROOM")
        tap(main, "0 REMOTES")
        return shadowOf(main).nextStartedActivity
    }

    /** Builds the activity that [from] started last. */
    private fun next(from: Activity) = testing.next(from, ::idle)

    private fun idle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(20)
    }

    private fun tap(activity: Activity, label: String) = testing.tap(activity.window.decorView, label, ::idle)

    private fun find(activity: Activity, label: String) = testing.find(activity.window.decorView, label)
}
