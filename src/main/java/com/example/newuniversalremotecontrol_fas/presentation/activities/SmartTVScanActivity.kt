package com.example.newuniversalremotecontrol_fas.presentation.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.currentComposer
import app.ui.screens.SmartTVScanScreen

/**
 * Finds Android TVs on the Wi-Fi network and pairs with one. screenInput is the room a new remote
 * goes to (-1 for none).
 */
class SmartTVScanActivity : AppCompatActivity() {

    @JvmField
    var screenInput = -1

    @JvmField
    val analyticsContext = "SmartTVScanningScreen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenInput = intent.getIntExtra("room_id", -1)
        setContent { SmartTVScanScreen(this, 1).invoke(currentComposer, 0) }
    }
}
