package app.data.remote

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.config.ApiConstants
import app.data.api.ApiService
import app.model.Result
import app.model4.Company
import app.model4.DeviceType
import app.model4.Remote
import app.model4.RemoteItem
import app.network.ApiServiceHolder
import app.network.SafeApiCall
import app.prefs.AppPrefs
import app.remote.dto.AllDataDto
import app.util.toBrandEntities
import app.util.toCategoryEntities
import app.util.toRemoteEntities
import backend.CatalogueServer
import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase
import db.ContextCallback
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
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
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogueSyncTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: CatalogueServer
    private val databases = mutableListOf<AppDatabase>()

    @Before
    fun setUp() {
        AppPrefs.preferences = context.getSharedPreferences("private-prefs", 0)
        server = CatalogueServer.start(File(CatalogueServer.DEFAULT_DATA))
        ApiConstants.BASE_URL = server.url()
        ApiConstants.API_KEY = server.key()
    }

    @After
    fun tearDown() {
        databases.forEach { it.close() }
        server.stop()
    }

    /** The database as ProviderFactory builds it. */
    private fun database(): AppDatabase {
        val builder = Room.databaseBuilder(context, AppDatabase::class.java, "remotes_db.db")
        builder.addMigrations(AppDatabase.firstMigration, AppDatabase.secondMigration, AppDatabase.thirdMigration, AppDatabase.fourthMigration)
        builder.j = true
        builder.d.add(ContextCallback(context))
        return builder.build().also { databases.add(it) }
    }

    /** The network client as ProviderFactory builds it. */
    private fun api(): ApiService {
        val parsed = URL(ApiConstants.BASE_URL)
        return Retrofit.Builder().baseUrl("${parsed.protocol}://${parsed.host}")
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
    }

    private fun sync(db: AppDatabase): List<Any> {
        val request = AllKeysRequest(api(), db.companyDao(), db.deviceTypeDao(), db.remoteDao(), db.remoteKeyDao())
        val seen = mutableListOf<Any>()
        runBlocking {
            SafeApiCall(ApiServiceHolder(request)).invoke(FlowCollector { value ->
                seen.add(value)
                // What the main screen's collector writes for a Success.
                val data = (value as? Result.Success<*>)?.value as AllDataDto?
                if (data != null) {
                    db.deviceTypeDao().insertAll(data.toCategoryEntities())
                    db.companyDao().insertAll(data.toBrandEntities())
                    db.remoteDao().insertAll(data.toRemoteEntities())
                }
            })
        }
        return seen
    }

    @Test
    fun syncWritesTheCatalogueIntoTheDatabase() {
        val db = database()
        val seen = sync(db)

        assertTrue(seen.last() is Result.Success<*>)
        val tvBrands = db.companyDao().findCompaniesByDeviceType(1).map { (it as Company).companyName }
        assertEquals(listOf("Vistar", "Orbitel", "Lumaro"), tvBrands)
        assertEquals(listOf("TV", "AC"), db.deviceTypeDao().findByRemoteType("IR").map { (it as DeviceType).deviceType })
        assertEquals(2, db.companyDao().findRemotes(4, 2).size)
    }

    @Test
    fun refusedKeyEndsInFailureAndWritesNothing() {
        ApiConstants.API_KEY = "not-the-key"
        val db = database()
        val seen = sync(db)

        assertTrue(seen.first() is Result.Loading)
        val failure = seen.last() as Result.Failure
        assertTrue(failure.message!!, failure.message!!.contains("401"))
        assertTrue(db.deviceTypeDao().findByRemoteType("IR").isEmpty())
    }

    @Test
    fun remotesFlowEmitsAgainAfterAWrite() {
        val db = database()
        db.remoteDao().insertAll(listOf(Remote(rid = 7, dtid = "1", cid = "3", remoteName = "Lumaro TV 1", isActive = "1")))
        val emissions = Channel<List<*>>(Channel.UNLIMITED)
        runBlocking {
            val job = launch(Dispatchers.IO) {
                db.remoteDao().observeByCidAndDtid("3", "1").collect { emissions.send(it as List<*>) }
            }
            assertEquals("2023-01-01_00:00:00", (withTimeout(5000) { emissions.receive() }.single() as Remote).lastUpdated)
            db.remoteDao().updateRemote(7, "2025-02-03_00:00:00")
            assertEquals("2025-02-03_00:00:00", (withTimeout(5000) { emissions.receive() }.single() as Remote).lastUpdated)
            job.cancel()
        }
    }

    @Test
    fun migrationToVersion10KeepsUserRemotes() {
        // remotes_db as version 9 left it: user_remotes has no networkIp yet.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("remotes_db.db").apply { parentFile!!.mkdirs() }, null).apply {
            execSQL("CREATE TABLE `remotes` (`RID` INTEGER PRIMARY KEY AUTOINCREMENT, `DTID` TEXT, `CID` TEXT, `remoteName` TEXT, `displayOrder` TEXT, `isActive` TEXT, `lastUpdated` TEXT, `testKeyLastUpdated` TEXT NOT NULL DEFAULT '2023-01-01_00:00:00', `tempType` TEXT, `fanType` TEXT)")
            execSQL("CREATE TABLE `companies` (`CID` INTEGER PRIMARY KEY AUTOINCREMENT, `companyName` TEXT, `displayOrder` INTEGER, `isActive` TEXT, `logoPath` TEXT)")
            execSQL("CREATE TABLE `rooms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `icon` INTEGER NOT NULL, `roomType` TEXT NOT NULL)")
            execSQL("CREATE TABLE `user_remotes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `roomId` INTEGER, `name` TEXT, `remoteType` TEXT, `deviceType` TEXT, `brand` TEXT, `lastUsed` INTEGER, `isPinned` INTEGER, `lastTemp` TEXT, `bluetoothMAC` TEXT)")
            execSQL("CREATE TABLE `device_types` (`DTID` INTEGER PRIMARY KEY AUTOINCREMENT, `deviceType` TEXT, `remoteType` TEXT, `displayOrder` TEXT, `isActive` TEXT, `lastUsed` TEXT)")
            execSQL("CREATE TABLE `remote_keys` (`RKID` INTEGER PRIMARY KEY AUTOINCREMENT, `RID` TEXT, `keyId` TEXT, `keyType` TEXT, `keyDisplay` TEXT, `keyLabel` TEXT, `keyImage` TEXT, `transmitCode` TEXT, `displayOrder` TEXT, `isActive` TEXT, `frequency` TEXT)")
            execSQL("INSERT INTO user_remotes (remoteId, roomId, name, remoteType, lastUsed) VALUES (?, ?, ?, ?, ?)", arrayOf(3, -1, "Bedroom TV", "IR", 1700000000L))
            version = 9
            close()
        }

        val remotes = database().userRoomDao().getAllUserRemotes()

        val kept = remotes.single() as RemoteItem
        assertEquals("Bedroom TV", kept.name)
        assertEquals(3, kept.remoteId)
        assertNull(kept.networkIp)
    }
}
