package com.calverel.universal.remote.tvremote;

import androidx.appcompat.app.AppCompatActivity;

import connection.TvConnection;

/**
 * Base of the old Wi-Fi remote screens: their commands go to the TV of the current Wi-Fi session.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected TvConnection getCommands() {
        return TvConnection.INSTANCE;
    }
}
