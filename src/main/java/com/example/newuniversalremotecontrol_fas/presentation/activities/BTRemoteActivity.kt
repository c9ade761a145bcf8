package com.example.newuniversalremotecontrol_fas.presentation.activities

import androidx.activity.viewModels
import app.bluetooth.ReleasableHandle
import app.ui.screens.HiltBtRemoteActivity

/**
 * The Bluetooth remote's activity. handler() is the HID link model the remote's keys and mouse
 * pad report through.
 */
class BTRemoteActivity : HiltBtRemoteActivity() {

    private val bluetoothViewModel: ReleasableHandle by viewModels()

    fun handler(): ReleasableHandle = bluetoothViewModel

    companion object {
        const val requestCode = 0
    }
}
