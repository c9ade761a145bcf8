/*
 * Shows one remote control and records it as the user's most recently used remote. onCreate reads
 * the launching intent, which names the remote in one of three ways: a serialized RemoteItem, a
 * JSON string of one, or a catalogue remote id with device type, company and remote type. From
 * that it sets remoteId, userRemote and remoteKey. It then either saves the given item with a
 * fresh lastUsed time or, on the catalogue path, loads the remote on an IO coroutine and builds
 * and stores a new item. Finally it sets the Compose screen with this activity; a back press opens
 * the caller's screen, shows the RemoteClose_i interstitial and finishes.
 */
package com.example.newuniversalremotecontrol_fas.presentation.activities

import app.prefs.AppPrefs
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateMapOf
import app.ads2.AdManager2 as AdManager1
import app.ads2.AdsListener
import app.coroutines.RemoteViewModel
import app.model.ConnectivityChecker
import app.remote.task.RemoteTask
import app.model4.Company
import app.model4.DeviceType
import app.model4.Remote
import app.model4.RemoteItem
import app.crashreporting.CrashReporter
import app.ui.UserRemoteViewModel
import app.ui.dialog.AppInitializer
import app.ui.screens.RemoteConfigListener
import app.ui.screens.ThemedScreen0
import app.ui.screens.HiltRemoteActivity
import com.calverel.universal.remote.control.R
import com.google.android.gms.ads.MobileAds
import app.model.promo.KeyItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import serialization.RemoteJsonSerializer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfigClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings as RemoteConfigSettings

@AndroidEntryPoint
class RemoteActivity : HiltRemoteActivity() {

    val viewModel: UserRemoteViewModel by viewModels()
    val tag = "RemoteActivity"
    /**
     * Id of the catalogue remote, taken from the RemoteItem on the two item paths or from the
     * remote_id extra, where a missing extra yields -1.
     */
    var remoteId: Int? = null
    /**
     * -1 means no room was given; only a value other than -1 is copied onto an existing item
     * before it is saved.
     */
    private var roomId: Int = -1
    var deviceType: DeviceType? = null
    private var company: Company? = null
    private var remoteType: String? = null
    /**
     * Reading it before something assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var keysListViewModel: RemoteViewModel
    /**
     * Fully qualified class name of the screen to open on back; when it is empty, no screen is
     * opened.
     */
    private var activityName = ""
    /**
     * The remote being shown; null until an intent extra supplies it or the catalogue path builds
     * it on the IO thread.
     */
    var userRemote: RemoteItem? = null
    /**
     * Stays empty unless the item has a non-empty brand and a remote id; the two item paths join
     * its parts with different separators.
     */
    var remoteKey = ""
    /**
     * Compose snapshot state, so composables that read an entry recompose when entries are added,
     * removed or replaced.
     */
    var pendingState = mutableStateMapOf<String, MutableList<KeyItem>>()


    /**
     * Configures the shared ad manager with this activity, the app preferences, the remote_AdIDs
     * Remote Config key, a local JSON resource, the XML defaults and an inline JSON body of
     * placements, then calls init() last so every setting is in place before it runs.
     */
    fun setupAds() {
        val adManager = AdManager1.getInstance().apply {
            context = this@RemoteActivity
            preferences = AppPrefs.getPreferences()
            useRemoteConfig = true
            tag = "MyTag"
            remoteConfigKey = "remote_AdIDs"
            localAdsJsonRes = R.raw.ad_json_body
            remoteConfigDefaultXml = R.xml.remote_config_defaults
            adsJsonBody = "{\n  \"ad_ids\": [\n    {\n      \"placement_ids\": [\n        \"TestRemote_working_i\",\n        \"PremiumClose_i\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000000\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Interstitial\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"RemoteClose_i\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000000\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Interstitial\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"RemoteDeleteYes_i\",\n        \"RoomDeleteYes_i\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000000\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Interstitial\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"RoomCreate_i\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000000\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Interstitial\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"FirstOpen_i\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000000\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Interstitial\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"language_n\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000000\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Native advanced\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"language_settings_n\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000000\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Native advanced\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"BTScan_n\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000000\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Native advanced\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"SmartTVScan_n\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000000\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Native advanced\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"Home_nb\",\n        \"IRDeviceTypes_nb\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000000\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Native advanced\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"Brands_nb\",\n        \"RemoteDeleteDialogue_nb\",\n        \"RoomDeleteDialogue_nb\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000000\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Native advanced\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"TestRemote_nb\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000000\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Native advanced\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"Remote_nb\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000000\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Native advanced\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"RemoteList_nb\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000000\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Native advanced\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"RoomView_nb\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000000\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Native advanced\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"RoomList_nb\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000000\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Native advanced\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"exit_mr\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000000\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Banner\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"splash_o\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000000\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"App open\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"resume_o\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000000\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"App open\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"remote_b\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000000\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Banner\",\n      \"status\": 1\n    }\n  ]\n}"
            // Every callback is empty, so fetched configurations, initialization and consent
            // results are ignored here.
            adsListener = object : AdsListener {
                override fun onConfigurationsFetched(configurations: HashMap<String, Boolean>?) {
                }

                override fun onInitializationComplete() {
                }

                override fun onConsentUpdated(canRequestAds: Boolean) {
                }
            }
            init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Starts loading the RemoteClose_i interstitial before anything else; onBackPressed shows
        // that same placement.
        AdManager1.getInstance().loadInterstitial(this, "RemoteClose_i")
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        viewModel.refresh()

        // Reuses the shared checker if there is one, otherwise creates one around a RemoteTask for
        // this activity, then stores it back and points it at this activity so a reused checker
        // refers to this screen rather than an earlier one.
        var connectivityChecker = ConnectivityChecker.instance
        if (connectivityChecker == null) {
            connectivityChecker = ConnectivityChecker(RemoteTask(this))
        }
        ConnectivityChecker.instance = connectivityChecker
        connectivityChecker.activity = this
        AppInitializer(connectivityChecker)

        intent?.let {
            if (it.hasExtra("activity_name")) {
                activityName = it.getStringExtra("activity_name").toString()
            }

            // A serialized RemoteItem extra; the cast throws if the extra holds another type.
            if (it.hasExtra("user_remote")) {
                val userRemote = it.getSerializableExtra("user_remote") as RemoteItem
                this.userRemote = userRemote

                remoteId = userRemote.remoteId

                // remoteKey is set only when brand is non-empty and remoteId is set. For example,
                // name "X1", brand "Sony" and remote 12 give "X1-Sony-12". A null name becomes
                // the text "null".
                if (!userRemote.brand.isNullOrEmpty()) {
                    if (this.userRemote?.remoteId != null)
                        remoteKey =
                            this.userRemote?.name.toString() + "-" + this.userRemote?.brand!! + "-" + this.userRemote?.remoteId!!
                }
            }
            // This path also initialises Mobile Ads and starts a Remote Config fetch; it replaces
            // any item read from user_remote, and because of the else-if the remote_id extras are
            // ignored whenever this extra is present.
            if (it.hasExtra("user_remote_json")) {
                MobileAds.initialize(this)

                val remoteConfig = RemoteConfigClient.getInstance()
                val settingsBuilder = RemoteConfigSettings.Builder()
                // Remote Config will not fetch from the server again within 60 seconds of the last
                // fetch and uses cached values instead.
                settingsBuilder.setMinimumFetchIntervalInSeconds(60L)
                val configSettings = RemoteConfigSettings(settingsBuilder)
                remoteConfig.setConfigSettingsAsync(configSettings)
                remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
                // Two separate listener objects are attached; on failure both run, since a
                // complete listener fires on success and failure alike.
                remoteConfig.fetchAndActivate()
                    .addOnCompleteListener(RemoteConfigListener(this, remoteConfig))
                    .addOnFailureListener(RemoteConfigListener(this, remoteConfig))

                val json2 = it.getStringExtra("user_remote_json")
                json2?.let { json ->
                    userRemote = RemoteJsonSerializer().deserialize(
                        RemoteItem::class.java,
                        json
                    )
                    remoteId = userRemote?.remoteId
                    userRemote?.let {
                        if (!userRemote!!.brand.isNullOrEmpty()) {
                            if (this.userRemote?.remoteId != null)
                                // Same rule as the user_remote path but joined with underscores,
                                // so name "X1", brand "Sony" and remote 12 give "X1_Sony_12".
                                remoteKey =
                                    this.userRemote?.name.toString() + "_" + this.userRemote?.brand!! + "_" + this.userRemote?.remoteId!!
                        }
                    }
                }
            } else if (it.hasExtra("remote_id") && it.hasExtra("remote")) {
                this.remoteType = it.getStringExtra("remote_type")
                // These casts throw if an extra is missing or of another type, because a null
                // result cannot be cast to a non-null type.
                this.deviceType = it.getSerializableExtra("device_type") as DeviceType
                this.company = it.getSerializableExtra("company") as Company
                this.remoteId = it.getIntExtra("remote_id", -1)
                this.roomId = it.getIntExtra("room_id", -1)
                val remote = it.getSerializableExtra("remote") as Remote
            }
        }
        // Either saves the item already known or, when none was supplied, builds one from the
        // catalogue remote; exceptions caught here are logged under tag and sent to the crash
        // reporter.
        try {
            var json = ""
            this.userRemote?.let {
                json = RemoteJsonSerializer().serialize(this.userRemote)
                // Only a room that was actually passed in overrides the item's own room.
                if (roomId != -1) userRemote?.roomId = roomId
                // Seconds since the epoch: the integer division drops the remainder, so 5,999 ms
                // gives 5.
                userRemote?.lastUsed = (System.currentTimeMillis() / 1000)
                viewModel.saveUserRemote(userRemote!!)
            } ?: kotlin.run {
                // The database read runs on an IO coroutine, so onCreate goes on to set the
                // content before userRemote is filled in on this path.
                CoroutineScope(Dispatchers.IO).launch {
                    // remoteId!! and the later company, deviceType and remoteType reads rely on
                    // the remote_id branch having run; a null value throws inside the coroutine.
                    val remote: Remote? = viewModel.getRemoteById(remoteId!!)
                    // If no catalogue remote has that id, nothing is built or saved.
                    remote?.let {
                        json = RemoteJsonSerializer().serialize(it)
                        // userRemote is null at this point, so its id is passed as null. The item
                        // is named after the catalogue remote and takes the chosen company's name.
                        userRemote = RemoteItem(
                            id = userRemote?.id,
                            name = it.remoteName, brand = this@RemoteActivity.company!!.companyName,
                            lastUsed = System.currentTimeMillis() / 1000,
                            deviceType = this@RemoteActivity.deviceType!!.deviceType,
                            remoteType = this@RemoteActivity.remoteType!!,
                            remoteId = this@RemoteActivity.remoteId!!,
                            roomId = this@RemoteActivity.roomId
                        )
                        // Saved through the view model's saver, as the other paths save theirs; the
                        // row's id is kept, so later saves of this item (an AC's settings) update
                        // the same row.
                        userRemote = userRemote!!.copy(id = viewModel.userRemoteDao.saveUserRemote(userRemote!!).first().toInt())
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(tag, "saveRemote: ${e.message}")
            CrashReporter.getInstance().recordException(e)
        }


        // Set after the extras are read, so the screen can use the fields filled in above; on the
        // catalogue path userRemote may still be null when the screen first composes.
        setContent {
            ThemedScreen0(this@RemoteActivity)
        }

    }

    /**
     * Opens the screen named by "activity_name" (a fully qualified class name), if one was given,
     * and finishes this one.
     */
    override fun onBackPressed() {
        // Class.forName throws ClassNotFoundException if the name matches no class; the new screen
        // starts before the interstitial is shown and this one finishes.
        if (activityName.isNotEmpty()) startActivity(Intent(this, Class.forName(activityName)))
        AdManager1.getInstance()?.showInterstitial(this, "RemoteClose_i")
        finish()
    }
}
