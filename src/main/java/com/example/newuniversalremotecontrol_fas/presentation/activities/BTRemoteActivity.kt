package com.example.newuniversalremotecontrol_fas.presentation.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.bluetooth.ReleasableHandle
import app.model4.RemoteItem
import app.ui.screens.BTRemoteContent
import app.ui.screens.HiltBtRemoteActivity

/**
 * The Bluetooth remote's activity, opened with the connected host's name (deviceName) or with a
 * saved remote (user_remote). handler() / getBluetoothViewModel() is the HID link model the
 * remote's keys and mouse pad report through.
 */
class BTRemoteActivity : HiltBtRemoteActivity() {

    private val btViewModel: ReleasableHandle by viewModels()

    var deviceName: String? = null

    fun handler(): ReleasableHandle = btViewModel

    fun getBluetoothViewModel(): ReleasableHandle = btViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deviceName = intent.getStringExtra("deviceName")
            ?: (intent.getSerializableExtra("user_remote") as RemoteItem?)?.name
        setContent { BTRemoteContent(this, 1).invoke(currentComposer, 0) }
    }

    companion object {
        const val requestCode = 0
    }
}
