/*
 * Builds application-level objects for the dependency container, with the index given at
 * construction selecting one of 25 branches (0 to 24) and any other index throwing AssertionError.
 * Branches obtain their inputs through other container providers, so the graph resolves on demand:
 * AppDatabase feeds the DAO branches, ApiService plus one DAO feeds CompanyRepository,
 * DeviceTypeRepository, RemoteRepository and RemoteKeysRepository, and the Bluetooth adapter and
 * SDP settings feed HidDeviceManager, which HidRepository wraps for TaskUseCase and
 * TaskListUseCase. Index 4 hands back the single database kept on AppDatabase; every other branch
 * runs its construction again on each get(), so any reuse has to come from the container.
 */
package app.di

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothHidDeviceAppSdpSettings
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.room.Room
import billing.BillingClient
import app.config.ApiConstants
import app.data.api.ApiService
import app.data.remote.AllKeysRequest
import app.data.remote.BluetoothRepository
import app.data.remote.CompanyRepository
import app.data.remote.DeviceTypeRepository
import app.data.remote.HidRepository
import app.data.remote.RemoteKeysRepository
import app.data.remote.RemoteRepository
import app.data.remote.RoomRepository
import app.data.remote.UserRemoteRepository
import app.domain.BluetoothUseCase
import app.domain.TaskListUseCase
import app.domain.TaskUseCase
import app.data.remote.CompanyDao
import app.data.remote.DeviceTypeDao
import app.data.remote.RemoteDao
import app.room.dao.RemoteKeyDao
import app.room.dao.RoomDao
import app.room.dao.UserRoomDao
import bluetooth.hid.BluetoothInteractions
import bluetooth.hid.HidDeviceManager
import com.calverel.universal.remote.control.R
import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase
import db.ContextCallback
import java.net.URL
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ProviderFactory(
    val container: AppComponent,
    val index: Int
) :
    app.di2.ScopedProvider {

    override fun get(): Any = when (index) {

        0 -> BillingClient()

        // AllKeysRequest takes the ApiService together with four DAOs: company, device type,
        // remote and remote key.
        1 -> AllKeysRequest(
            container.apiServiceProvider.get() as ApiService,
            container.companyDaoProvider.get() as CompanyDao,
            container.deviceTypeDaoProvider.get() as DeviceTypeDao,
            container.remoteDaoProvider.get() as RemoteDao,
            container.remoteKeyDaoProvider.get() as RemoteKeyDao,
        )

        2 -> {
            val builder = Retrofit.Builder()
            val rawBaseUrl = ApiConstants.BASE_URL
            val httpUrl = if (A4.g.f0(rawBaseUrl)) {
                "http://api.example"
            } else {
                val parsed = URL(rawBaseUrl)
                if (A4.g.f0(parsed.path)) {
                    "http://api.example"
                } else {
                    "${parsed.protocol}://${parsed.host}"
                }
            }
            // Retrofit decodes response bodies with the default Gson converter, and create()
            // returns a generated implementation of the ApiService interface.
            val retrofit = builder
                .baseUrl(httpUrl)
                .addConverterFactory(
                    GsonConverterFactory.create()
                )
                .build()
            retrofit.create(
                ApiService::class.java
            )
        }

        3 -> {
            // Each DAO branch fetches the database from the container, asks it for one DAO, and
            // passes that value through D2.b_2.N before returning it.
            val database = container.appDatabaseProvider.get() as AppDatabase
            val companyDao = database.companyDao()
            D2.b_2.N(companyDao)
            companyDao
        }

        4 -> {
            val ctx: Context = container.applicationContextModule.applicationContext
            D2.b_2.N(ctx)

            // Double-checked creation of the shared database instance.
            val existing = AppDatabase.instance
            // The unlocked read lets later calls skip the lock; inside the lock the instance is
            // read again because another thread may have built it while this one waited, and
            // building twice would open two Room databases on the same file.
            if (existing == null) {
                synchronized(AppDatabase.lock) {
                    // The application context is stored on AppDatabase each time the lock is
                    // entered, even when another thread already created the instance.
                    AppDatabase.appContext = ctx
                    var created = AppDatabase.instance
                    if (created == null) {
                        val builder = Room.databaseBuilder(ctx, AppDatabase::class.java, "remotes_db.db")
                        // Room chains the registered migrations to move an existing database file
                        // from its stored schema version up to the current one.
                        builder.addMigrations(
                            AppDatabase.firstMigration,
                            AppDatabase.secondMigration,
                            AppDatabase.thirdMigration,
                            AppDatabase.fourthMigration,
                        )
                        builder.j = true
                        builder.d.add(ContextCallback(ctx))
                        created = builder.build()
                        AppDatabase.instance = created
                    }
                    created
                }
            } else {
                existing
            }
        }

        5 -> {
            val database = container.appDatabaseProvider.get() as AppDatabase
            val deviceTypeDao = database.deviceTypeDao()
            D2.b_2.N(deviceTypeDao)
            deviceTypeDao
        }

        6 -> {
            val database = container.appDatabaseProvider.get() as AppDatabase
            val remoteDao = database.remoteDao()
            D2.b_2.N(remoteDao)
            remoteDao
        }

        7 -> {
            val database = container.appDatabaseProvider.get() as AppDatabase
            val remoteKeyDao = database.remoteKeyDao()
            D2.b_2.N(remoteKeyDao)
            remoteKeyDao
        }

        // Each of these repository branches pairs the ApiService with one DAO provider;
        // RoomRepository and UserRemoteRepository further down take only a DAO.
        8 -> CompanyRepository(
            container.apiServiceProvider.get() as ApiService,
            container.companyDaoProvider.get() as CompanyDao,
        )

        9 -> DeviceTypeRepository(
            container.apiServiceProvider.get() as ApiService,
            container.deviceTypeDaoProvider.get() as DeviceTypeDao,
        )

        10 -> RemoteRepository(
            container.apiServiceProvider.get() as ApiService,
            container.remoteDaoProvider.get() as RemoteDao,
        )

        // TaskUseCase and TaskListUseCase both receive HidRepository, which in turn wraps
        // HidDeviceManager.
        11 -> TaskUseCase(
            container.hidRepositoryProvider.get() as HidRepository,
        )

        12 -> HidRepository(
            container.hidProfileProvider.get() as HidDeviceManager,
        )

        13 -> {
            val ctx: Context = container.applicationContextModule.applicationContext
            D2.b_2.N(ctx)
            HidDeviceManager(
                ctx,
                container.bluetoothAdapterProvider.get() as BluetoothAdapter,
                container.hidSettingsProvider.get() as BluetoothHidDeviceAppSdpSettings,
            )
        }

        14 -> {
            // The adapter comes from the system BluetoothManager service of the application
            // context; HidDeviceManager and BluetoothInteractions both receive it through
            // bluetoothAdapterProvider.
            val ctx: Context = container.applicationContextModule.applicationContext
            D2.b_2.N(ctx)
            (ctx.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        }

        15 -> {
            val ctx: Context = container.applicationContextModule.applicationContext
            D2.b_2.N(ctx)
            BluetoothHidHelper.noOp()
            // The SDP settings given to HidDeviceManager carry the app name from string resources
            // and the description from ApiConstants, and the returned value is cast to
            // BluetoothHidDeviceAppSdpSettings.
            BluetoothHidHelper.createSdpSettings(
                ctx.getString(R.string.app_name),
                ApiConstants.sdpDescription,
            ) as BluetoothHidDeviceAppSdpSettings
        }

        // BluetoothUseCase sits on BluetoothRepository, which wraps BluetoothInteractions, built
        // from the same application context and adapter provider that HidDeviceManager uses.
        16 -> BluetoothUseCase(
            container.bluetoothRepositoryProvider.get() as BluetoothRepository,
        )

        17 -> BluetoothRepository(
            container.bluetoothInteractionsProvider.get() as BluetoothInteractions,
        )

        18 -> {
            val ctx: Context = container.applicationContextModule.applicationContext
            D2.b_2.N(ctx)
            BluetoothInteractions(
                ctx,
                container.bluetoothAdapterProvider.get() as BluetoothAdapter,
            )
        }

        19 -> RemoteKeysRepository(
            container.apiServiceProvider.get() as ApiService,
            container.remoteKeyDaoProvider.get() as RemoteKeyDao,
        )

        20 -> RoomRepository(
            container.roomDaoProvider.get() as RoomDao,
        )

        21 -> {
            val database = container.appDatabaseProvider.get() as AppDatabase
            val roomDao = database.roomDao()
            D2.b_2.N(roomDao)
            roomDao
        }

        22 -> UserRemoteRepository(
            container.userRoomDaoProvider.get() as UserRoomDao,
        )

        23 -> {
            val database = container.appDatabaseProvider.get() as AppDatabase
            val userRoomDao = database.userRoomDao()
            D2.b_2.N(userRoomDao)
            userRoomDao
        }

        24 -> TaskListUseCase(
            container.hidRepositoryProvider.get() as HidRepository,
        )

        else -> throw AssertionError(index)
    }
}
