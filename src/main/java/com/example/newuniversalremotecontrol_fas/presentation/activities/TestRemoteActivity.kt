/*
 * Opens a test remote for a device chosen elsewhere. Launch extras are copied into public fields,
 * an interstitial load is requested, and analytics are sent. Rendering is then handed to
 * ThemedScreen.
 */
package com.example.newuniversalremotecontrol_fas.presentation.activities

import app.ads2.AdManager2
import app.bridge2.AppEventBridge
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.currentComposer
import app.model4.Company
import app.model4.DeviceType
import app.ui.screens.TestRemoteHiltActivity
import app.ui.screens.ThemedScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TestRemoteActivity: TestRemoteHiltActivity() {

    /**
     * Stays -1 unless both device_type and company extras are present and room_id is set.
     */
    var roomId: Int = -1
    var activityName: String = ""
    var deviceType: DeviceType? = null
    var company: Company? = null
    var remoteType: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        AdManager2.getInstance().loadInterstitial(this,"TestRemote_working_i")
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        intent?.apply {
            if (hasExtra("activity_name"))  {
                // The template turns a null string extra into the text "null" rather than leaving
                // the field empty.
                activityName = "${getStringExtra("activity_name")}"
            }

            // All four fields are read only when both keys exist; remote_type may still be null.
            if (hasExtra("device_type") && hasExtra("company")) {
                remoteType = getStringExtra("remote_type")
                roomId = getIntExtra("room_id", -1)
                // Hard casts: each extra must hold a DeviceType or Company instance, or the cast
                // throws.
                deviceType = getSerializableExtra("device_type") as DeviceType
                company = getSerializableExtra("company") as Company
            }
        }

      // With company null, the label becomes "test_remote_null".
      AppEventBridge.getInstance().sendAnalytics("Test Remote","test_remote_${company?.companyName}")

        // ThemedScreen kind 7: the test remote's surface, which reads this activity's fields.
        setContent { ThemedScreen(this, 7)(currentComposer, 0) }
    }
}
