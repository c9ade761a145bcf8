@file:JvmName("Screens")

package testing

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothHidDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.room.Room
import app.prefs.AppPrefs
import backend.CatalogueServer
import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase
import java.io.File
import java.time.Duration
import androidx.lifecycle.ViewModelProvider
import app.ui.ScreenViewModel
import com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice

// What the tests share: finding and tapping what a screen shows, running the main looper, and the
// app's state a fresh start has.

/** [root] and every view under it, depth first. */
fun views(root: View): List<View> =
    listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

/** The first view under [root], hidden ones too, that [match] takes. */
fun find(root: View, match: (View) -> Boolean): View? = views(root).firstOrNull(match)

/** The first shown view under [root] whose text or content description is [label]. */
fun find(root: View, label: String): View? = when {
    root.visibility != View.VISIBLE -> null
    (root is TextView && root.text.toString() == label) || root.contentDescription?.toString() == label -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), label) }
    else -> null
}

/** The first text view under [root], hidden ones too, showing [text]. */
fun findText(root: View, text: String): TextView? =
    views(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

/** The first image view under [root] showing the drawable resource [drawable]. */
fun findImage(root: View, drawable: Int): ImageView? = views(root).filterIsInstance<ImageView>()
    .firstOrNull { it.drawable != null && shadowOf(it.drawable).createdFromResId == drawable }

/** Clicks the nearest clickable view holding [view] (or [view] itself; the top view if none is), then runs [idle]. */
fun click(view: View, idle: () -> Unit = ::idle) {
    var target = view
    while (!target.isClickable && target.parent is View) target = target.parent as View
    target.performClick()
    idle()
}

/** Taps the shown [label] as [click] does. */
fun tap(root: View, label: String, idle: () -> Unit = ::idle) =
    click(find(root, label) ?: throw AssertionError("no \"$label\" on the screen"), idle)

/** Runs what is due on the main looper. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs [step] (the main looper) while background work goes on, until [find] gives something. */
fun <T> waitFor(step: () -> Unit = ::idle, find: () -> T?): T {
    repeat(100) {
        step()
        find()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("not found in time")
}

/** Hands AppPrefs the preferences the splash screen hands it; AppPrefs keeps them for the process's life. */
fun privatePrefs(): SharedPreferences =
    RuntimeEnvironment.getApplication().getSharedPreferences("private-prefs", 0).also { AppPrefs.preferences = it }

/** A test class run on the database as ProviderFactory builds it, made the app's instance and closed after each test, with the preferences the splash screen hands AppPrefs. */
abstract class WithAppDatabase {
    lateinit var database: AppDatabase

    @Before
    fun openDatabase() {
        privatePrefs()
        val builder = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "remotes_db.db")
        builder.j = true
        database = builder.build().also { AppDatabase.instance = it }
    }

    @After
    fun closeDatabase() {
        database.close()
        AppDatabase.instance = null
    }
}

/** A test class whose screens start from cleared preferences and run 2 s of the main looper after each tap. */
abstract class WithClearedPrefs {
    @Before
    fun clearPrefs() {
        privatePrefs().edit().clear().commit()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    fun tap(root: View, label: String) = testing.tap(root, label, ::idle)
}

/** The main screen, started once remote config has pointed the app at the backend, when its catalogue load has ended. */
fun loadedMainScreen(step: () -> Unit): MainActivity {
    idle()
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val model = ViewModelProvider(main)[ScreenViewModel::class.java]
    waitFor(step) { model.uiState.value.takeIf { !it.isLoading } }
    return main
}

/** A test class run with the catalogue backend stand-in on this machine, remote config pointing the app at it. */
abstract class WithCatalogueBackend {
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
}

/** A TV stand-in at [host] paired with [code], and the app's TV connection (TvConnection) made to it. */
fun pairedTv(host: String, code: String): com.github.kunal52.AndroidTvDevice {
    val tv = com.github.kunal52.AndroidTvDevice.add(host, code)
    val client = com.github.kunal52.AndroidRemoteTv(RuntimeEnvironment.getApplication())
    connection.TvConnection.remoteTv = java.lang.ref.WeakReference(client)
    client.connect(host, object : com.github.kunal52.AndroidTvListener {
        override fun onSessionCreated() {}
        override fun onSecretRequested() {}
        override fun onPaired() {}
        override fun onConnectingToRemote() {}
        override fun onConnected() {}
        override fun onDisconnect() {}
        override fun onError(error: String?) {}
    })
    client.sendSecret(code)
    return tv
}

/** Sets up the activity that [intent] names, as the system starts it. */
fun build(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

/** The activity [from] started last, set up; then runs [idle]. */
fun next(from: Activity, idle: () -> Unit = ::idle): Activity = build(shadowOf(from).nextStartedActivity).also { idle() }

/** The HID profile's proxy, handed out by the adapter; its shadow (ShadowBluetoothHidDevice) is the host side. */
fun hidProxy(): BluetoothHidDevice {
    val app = RuntimeEnvironment.getApplication()
    val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
    val proxy = Shadow.newInstance(BluetoothHidDevice::class.java,
        arrayOf(Context::class.java, BluetoothAdapter::class.java), arrayOf(app, adapter))
    shadowOf(adapter).setProfileProxy(BluetoothProfile.HID_DEVICE, proxy)
    return proxy
}

/** Bluetooth on and its permissions granted, a host [name] at [address] paired, and the HID proxy handed out. */
fun pairedHost(name: String, address: String): BluetoothHidDevice {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
    val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
    shadowOf(adapter).setEnabled(true)
    val host = adapter.getRemoteDevice(address)
    Shadow.extract<ShadowBluetoothDevice>(host).setName(name)
    shadowOf(adapter).setBondedDevices(setOf(host))
    return hidProxy()
}
