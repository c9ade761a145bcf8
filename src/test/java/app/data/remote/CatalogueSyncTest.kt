/*
 * Robolectric tests of how the catalogue reaches the app's database. Each test starts a local
 * catalogue server from its default data and points the backend URL at it. It also clears the
 * shared database instance, so the DI graph builds a new one. The main screen is then started and
 * waited on, and its effect is read back through the DAOs of the database that graph provides. The
 * other tests check a DAO flow after a write and the migration of a version 9 database file.
 */
package app.data.remote

import android.os.Looper
import app.di.AppComponent
import com.example.newuniversalremotecontrol_fas.RemoteApplication
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import app.config.ApiConstants
import app.model4.Company
import app.model4.DeviceType
import app.model4.Remote
import app.model4.RemoteItem
import backend.CatalogueServer
import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.loadedMainScreen

@RunWith(RobolectricTestRunner::class)
class CatalogueSyncTest {
    private val context = RuntimeEnvironment.getApplication() as RemoteApplication
    private lateinit var server: CatalogueServer

    @Before
    fun setUp() {
        // Remote config is applied first; then the backend URL points at this test's server.
        shadowOf(Looper.getMainLooper()).idle()
        // Without this reset, a database kept from an earlier test would be reused and its rows
        // would carry into this one.
        AppDatabase.instance = null
        server = CatalogueServer.start(File(CatalogueServer.DEFAULT_DATA))
        ApiConstants.BASE_URL = server.url()
    }

    @After
    fun tearDown() {
        // The instance can be null when the test never opened the database.
        AppDatabase.instance?.close()
        server.stop()
    }

    /** The database as the app's DI graph (ProviderFactory) builds it. */
    private fun database(): AppDatabase =
        ((context.componentHolder.get() as AppComponent).appDatabaseProvider.get() as AppDatabase)

    /** Starts the main screen, which loads the catalogue, and waits until the load has ended. */
    private fun startMainScreen() = loadedMainScreen { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    @Test
    fun mainScreenWritesTheCatalogueIntoTheDatabase() {
        startMainScreen()

        val db = database()
        val tvBrands = db.companyDao().findCompaniesByDeviceType(1).map { (it as Company).companyName }
        // This order is the one the query returns for the server's data, and the same list is
        // compared again after the second start below.
        assertEquals(listOf("Vistar", "Orbitel", "Lumaro"), tvBrands)
        assertEquals(listOf("TV", "AC"), db.deviceTypeDao().findByRemoteType("IR").map { (it as DeviceType).deviceType })
        assertEquals(2, db.companyDao().findRemotes(4, 2).size)

        // Started again with the server stopped, the cached rows are still there to use.
        server.stop()
        startMainScreen()
        // The second start runs against a stopped server, yet the brand list read from the same
        // database is unchanged, so a failed load leaves the stored rows in place.
        assertEquals(tvBrands, db.companyDao().findCompaniesByDeviceType(1).map { (it as Company).companyName })
    }

    @Test
    fun refusedKeyEndsInFailureAndWritesNothing() {
        // With a key the server refuses, the load ends in the 401 that the log line below must
        // match exactly.
        ApiConstants.API_KEY = "not-the-key"
        startMainScreen()

        // The main screen reports the refusal and keeps going without a catalogue.
        assertTrue(ShadowLog.getLogs().any { it.msg == "MainScreen: HTTP 401 Unauthorized" })
        assertTrue(database().deviceTypeDao().findByRemoteType("IR").isEmpty())
    }

    @Test
    fun remotesFlowEmitsAgainAfterAWrite() {
        val db = database()
        db.remoteDao().insertAll(listOf(Remote(rid = 7, dtid = "1", cid = "3", remoteName = "Lumaro TV 1", isActive = "1")))
        // An unlimited channel lets the collector send without waiting for the test to receive.
        val emissions = Channel<List<*>>(Channel.UNLIMITED)
        runBlocking {
            // Collecting on the IO dispatcher keeps the flow off the thread that runBlocking holds
            // while it waits in receive().
            val job = launch(Dispatchers.IO) {
                db.remoteDao().observeByCidAndDtid("3", "1").collect { emissions.send(it as List<*>) }
            }
            // Each receive is bounded by five seconds, so a missing emission fails the test
            // instead of hanging it.
            assertEquals("2023-01-01_00:00:00", (withTimeout(5000) { emissions.receive() }.single() as Remote).lastUpdated)
            db.remoteDao().updateRemote(7, "2025-02-03_00:00:00")
            // The second emission can come only from the update, which shows the flow runs its
            // query again after a write.
            assertEquals("2025-02-03_00:00:00", (withTimeout(5000) { emissions.receive() }.single() as Remote).lastUpdated)
            // collect never returns by itself, so the job is cancelled; otherwise runBlocking
            // would wait on it without end.
            job.cancel()
        }
    }

    @Test
    fun migrationToVersion10KeepsUserRemotes() {
        // remotes_db as version 9 left it: user_remotes has no networkIp yet.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("remotes_db.db").apply { parentFile!!.mkdirs() }, null).apply {
            // These statements rebuild each table with its version 9 columns, so the migration has
            // a schema to start from.
            execSQL("CREATE TABLE `remotes` (`RID` INTEGER PRIMARY KEY AUTOINCREMENT, `DTID` TEXT, `CID` TEXT, `remoteName` TEXT, `displayOrder` TEXT, `isActive` TEXT, `lastUpdated` TEXT, `testKeyLastUpdated` TEXT NOT NULL DEFAULT '2023-01-01_00:00:00', `tempType` TEXT, `fanType` TEXT)")
            execSQL("CREATE TABLE `companies` (`CID` INTEGER PRIMARY KEY AUTOINCREMENT, `companyName` TEXT, `displayOrder` INTEGER, `isActive` TEXT, `logoPath` TEXT)")
            execSQL("CREATE TABLE `rooms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `icon` INTEGER NOT NULL, `roomType` TEXT NOT NULL)")
            execSQL("CREATE TABLE `user_remotes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `roomId` INTEGER, `name` TEXT, `remoteType` TEXT, `deviceType` TEXT, `brand` TEXT, `lastUsed` INTEGER, `isPinned` INTEGER, `lastTemp` TEXT, `bluetoothMAC` TEXT)")
            execSQL("CREATE TABLE `device_types` (`DTID` INTEGER PRIMARY KEY AUTOINCREMENT, `deviceType` TEXT, `remoteType` TEXT, `displayOrder` TEXT, `isActive` TEXT, `lastUsed` TEXT)")
            execSQL("CREATE TABLE `remote_keys` (`RKID` INTEGER PRIMARY KEY AUTOINCREMENT, `RID` TEXT, `keyId` TEXT, `keyType` TEXT, `keyDisplay` TEXT, `keyLabel` TEXT, `keyImage` TEXT, `transmitCode` TEXT, `displayOrder` TEXT, `isActive` TEXT, `frequency` TEXT)")
            // One user remote in no room (-1) is the row the migration must carry over.
            execSQL("INSERT INTO user_remotes (remoteId, roomId, name, remoteType, lastUsed) VALUES (?, ?, ?, ?, ?)", arrayOf(3, -1, "Bedroom TV", "IR", 1700000000L))
            // Setting the file's version to 9 makes the next open run the migrations from 9
            // onward.
            version = 9
            close()
        }

        // The first open through the DI graph is what migrates the file.
        val remotes = database().userRoomDao().getAllUserRemotes()

        val kept = remotes.single() as RemoteItem
        assertEquals("Bedroom TV", kept.name)
        assertEquals(3, kept.remoteId)
        // networkIp is the column the migration adds, so the kept row has no value in it.
        assertNull(kept.networkIp)
    }
}
