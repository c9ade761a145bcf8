/*
 * Wraps SharedPreferences to hold ad-related boolean flags. getInstance shares one object whose
 * prefs come from the first non-null argument. The Context constructor opens a fixed preferences
 * file and wipes it when it exists without its no-backup marker.
 */
package com.example.admob_ads_manager.data.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;

public final class PreferenceStore {
    public SharedPreferences prefs;
    public static PreferenceStore instance;

    /**
     * The no-arg constructor leaves prefs null, so a first call with a null sp keeps it null until
     * a later non-null call; from then on, arguments are ignored.
     */
    public static PreferenceStore getInstance(SharedPreferences sp) {
        if (instance == null) {
            instance = new PreferenceStore();
        }
        if(instance.prefs==null){
            instance.prefs = sp;
        }
        return instance;
    }

    public PreferenceStore(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
        File noBackupFilesDir = ContextCompat.getNoBackupFilesDir(context);
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        // A missing marker with non-empty prefs means the preferences were restored while the
        // no-backup file was not, so they are cleared; with empty prefs, only the marker is
        // created.
        if (!file.exists()) {
            try {
                if (!file.createNewFile() || isEmpty()) {
                    return;
                }
                Log.i("FirebaseMessaging", "App restored, clearing state");
                clear2();
            } catch (IOException e) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    public PreferenceStore() {

    }

    public synchronized void clear2() {
        // commit writes synchronously under this object's lock, unlike the asynchronous apply in
        // setFlag.
        prefs.edit().clear().commit();
    }

    public void setFlag(int groupId, boolean value) {
        String key;
        // Group ids 1 to 4 pick a key; any other id writes under the literal key "null".
        switch (groupId) {
            case 1:
                key = "IS_ADS_DISABLED";
                break;
            case 2:
                key = "IS_SHOWING_INTERSTITIAL";
                break;
            case 3:
                key = "SHOW_OPEN_AD";
                break;
            case 4:
                key = "IS_SHOWING_PREMIUM";
                break;
            default:
                key = "null";
                break;
        }
        prefs.edit().putBoolean(key, value).apply();
    }

     private boolean isEmpty() {
        synchronized (this) {
            return prefs.getAll().isEmpty();
        }
    }
}
