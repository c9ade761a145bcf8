package com.example.newuniversalremotecontrol_fas.presentation.screens.bluetooth.services

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The Bluetooth remote's HID service. The remote's "disconnect and stop" stops it; it binds
 * nothing.
 */
class BluetoothHidService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
