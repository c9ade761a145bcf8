package com.calverel.universal.remote.control.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import org.torvotro.RemotesDB.Entity.MyRoom;

/**
 * Keeps the selected room (as JSON) in the app's preferences, for every screen to read.
 */
public class SessionManager {
    private static final String PREF_NAME = "session";
    private static final String KEY_MY_ROOM = "my_room";
    private static final JsonAdapter<MyRoom> ROOM_ADAPTER = new Moshi.Builder().build().adapter(MyRoom.class);
    private final SharedPreferences preferences;

    public SessionManager(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** The selected room, or null when none is. */
    public MyRoom getMyRoom() {
        String json = preferences.getString(KEY_MY_ROOM, null);
        try {
            return json == null ? null : ROOM_ADAPTER.fromJson(json);
        } catch (IOException e) {
            return null;
        }
    }

    /** Selects the room; null clears the selection. */
    public void setMyRoom(MyRoom myRoom) {
        preferences.edit().putString(KEY_MY_ROOM, myRoom == null ? null : ROOM_ADAPTER.toJson(myRoom)).apply();
    }
}
