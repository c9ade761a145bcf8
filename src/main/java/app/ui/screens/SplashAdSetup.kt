/*
 * Runs the splash screen's ad setup in two ordered steps. It first waits for the mobile ads
 * initializer on the IO dispatcher. Then, back in the caller's context, it fills the AdManager2
 * singleton with the application context, shared preferences, a logging tag, remote config
 * settings, a local JSON resource and an inline JSON list of ad units. Last, it attaches a
 * listener bound to the splash activity and calls init().
 */
package app.ui.screens

import app.ads2.AdManager2
import com.example.newuniversalremotecontrol_fas.RemoteApplication
import com.example.newuniversalremotecontrol_fas.presentation.activities.SplashActivity
import com.calverel.universal.remote.control.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs.AppPrefs

class SplashAdSetup(private val activity: SplashActivity) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // withContext suspends until the initializer returns, so AdManager2 is configured only
            // afterwards.
            MobileAdsInitializer(activity, null).invoke(this, null)
        }

        AdManager2.getInstance().run {
            // The application, not the activity, is stored, so the singleton does not keep the
            // splash activity after it closes.
            context = activity.application
            // The shared preferences are created lazily on first use
            if (AppPrefs.preferences == null) {
                // Mode 0 is Context.MODE_PRIVATE. If RemoteApplication.instance is null, the
                // preferences stay null, AdManager2 receives null, and creation is tried again on
                // the next run.
                AppPrefs.preferences = RemoteApplication.instance?.getSharedPreferences("private-prefs", 0)
            }
            preferences = AppPrefs.preferences
            tag = "MyTag"
            // Remote config is enabled with key "remote_AdIDs" and defaults from
            // remote_config_defaults; which of remote config, the raw resource and the inline body
            // takes effect is decided inside AdManager2, not here.
            useRemoteConfig = true
            remoteConfigKey = "remote_AdIDs"
            localAdsJsonRes = R.raw.ad_json_body
            remoteConfigDefaultXml = R.xml.remote_config_defaults
            // Each entry under ad_ids gives one ad_id, network_name, format under "Ad" and status
            // to every placement in its placement_ids, so one id can serve several screens;
            // "Brands_nb", "RemoteDeleteDialogue_nb" and "RoomDeleteDialogue_nb" share one.
            // Placement names are what callers pass, as ScreenContentLambda3 does with
            // "language_n", whose entry names AdMob and so matches that screen's ADMOB case once
            // upper-cased.
            adsJsonBody = "{\n  \"ad_ids\": [\n    {\n      \"placement_ids\": [\n        \"TestRemote_working_i\",\n        \"PremiumClose_i\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000001\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Interstitial\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"RemoteClose_i\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000002\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Interstitial\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"RemoteDeleteYes_i\",\n        \"RoomDeleteYes_i\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000003\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Interstitial\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"RoomCreate_i\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000004\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Interstitial\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"FirstOpen_i\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000005\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Interstitial\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"language_n\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000006\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Native advanced\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"language_settings_n\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000007\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Native advanced\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"BTScan_n\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000008\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Native advanced\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"SmartTVScan_n\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000009\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Native advanced\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"Home_nb\",\n        \"IRDeviceTypes_nb\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000010\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Native advanced\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"Brands_nb\",\n        \"RemoteDeleteDialogue_nb\",\n        \"RoomDeleteDialogue_nb\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000011\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Native advanced\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"TestRemote_nb\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000012\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Native advanced\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"Remote_nb\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000013\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Native advanced\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"RemoteList_nb\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000014\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Native advanced\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"RoomView_nb\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000015\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Native advanced\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"RoomList_nb\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000016\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Native advanced\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"exit_mr\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000017\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Banner\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"splash_o\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000018\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"App open\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"resume_o\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000019\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"App open\",\n      \"status\": 1\n    },\n    {\n      \"placement_ids\": [\n        \"remote_b\"\n      ],\n      \"ad_id\": \"ca-app-pub-0000000000000000/0000000020\",\n      \"network_name\": \"AdMob\",\n      \"Ad\": \"Banner\",\n      \"status\": 1\n    }\n  ]\n}"
            // init() runs last, after every property above is set on the singleton, and the
            // listener it will use holds the splash activity.
            adsListener = SplashSdkListener(activity)
            init()
        }
    }
}
