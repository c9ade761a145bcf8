/*
 * Handles Firebase Cloud Messaging callbacks. Each new registration token is logged at error level
 * and stored in AppPrefs under the firebase_token key. Incoming messages are received but not
 * handled.
 */
package com.example.newuniversalremotecontrol_fas.common.utils

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.prefs.AppPrefs

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        Log.e("newToken", token)
        AppPrefs.putString("firebase_token", token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
    }

}
