package com.calverel.universal.remote.tvremote.util;

import android.view.KeyEvent;

import com.github.kunal52.AndroidRemoteTv;
import com.github.kunal52.remote.Remotemessage;

import connection.TvConnection;

/**
 * Remote actions the old screens send to the TV of the Wi-Fi session.
 */
public enum Action {
    ENTER(KeyEvent.KEYCODE_ENTER),
    NAVBAR(KeyEvent.KEYCODE_MENU);

    private final int keyCode;

    Action(int keyCode) {
        this.keyCode = keyCode;
    }

    public void execute(TvConnection commands) {
        sendKey(commands, keyCode);
    }

    /**
     * Sends the remote key of an Android key code. False when no TV is connected or the remote
     * protocol has no such key.
     */
    public static boolean sendKey(TvConnection commands, int keyCode) {
        AndroidRemoteTv tv = commands.getRemoteTv() == null ? null : commands.getRemoteTv().get();
        if (tv == null || keyCode == KeyEvent.KEYCODE_UNKNOWN) {
            return false;
        }
        for (Remotemessage.RemoteKeyCode code : Remotemessage.RemoteKeyCode.values()) {
            if (KeyEvent.keyCodeFromString(code.name()) == keyCode) {
                tv.sendCommand(code);
                return true;
            }
        }
        return false;
    }
}
