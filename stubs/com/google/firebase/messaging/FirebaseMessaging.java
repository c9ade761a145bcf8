// Stand-in for Firebase Cloud Messaging's client: com.google.firebase.messaging.FirebaseMessaging.
// There is no messaging server here. When the default Firebase app starts, this install is issued
// a token (a new random one on its first start) and, as the host does with a new token, hands it
// to the app's service that the manifest registers for com.google.firebase.MESSAGING_EVENT.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.UUID;

public final class FirebaseMessaging {
    private FirebaseMessaging() {}

    /** Called by the FirebaseApp stand-in when the default app starts; the token arrives after the start. */
    public static void onAppStarted(Context app) {
        SharedPreferences store = app.getSharedPreferences("com.google.firebase.messaging", 0);
        if (store.contains("token")) return;
        String token = UUID.randomUUID().toString().replace("-", "");
        store.edit().putString("token", token).apply();
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
            for (ResolveInfo info : app.getPackageManager().queryIntentServices(event, 0)) {
                try {
                    ((FirebaseMessagingService) Class.forName(info.serviceInfo.name)
                            .getDeclaredConstructor().newInstance()).onNewToken(token);
                } catch (ReflectiveOperationException | ClassCastException e) {
                    Log.e("FirebaseMessaging", "Cannot start " + info.serviceInfo.name, e);
                }
            }
        });
    }
}
