// Stand-in for Firebase Cloud Messaging: com.google.firebase.messaging.FirebaseMessagingService, the
// service an app extends to hear of new tokens and messages. No messages arrive here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
