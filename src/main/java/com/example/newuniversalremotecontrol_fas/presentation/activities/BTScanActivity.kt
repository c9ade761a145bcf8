package com.example.newuniversalremotecontrol_fas.presentation.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.ui.screens.BTScanScreen
import app.ui.screens.HiltBtScanActivity

/**
 * Finds Bluetooth hosts and connects the phone to one as its HID remote. scanMode is the room a new
 * remote goes to (-1 for none).
 */
class BTScanActivity : HiltBtScanActivity() {

    @JvmField
    var scanMode = -1

    @JvmField
    val screenName = "ScanningScreen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scanMode = intent.getIntExtra("room_id", -1)
        setContent { BTScanScreen(this, 1).invoke(currentComposer, 0) }
    }
}
