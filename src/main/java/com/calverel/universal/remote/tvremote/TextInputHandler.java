package com.calverel.universal.remote.tvremote;

import android.app.Activity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.widget.TextView;

import com.calverel.universal.remote.tvremote.util.Action;

import connection.TvConnection;

/**
 * Types on the TV: each character and key is sent as its remote key, and the text typed so far is
 * shown on the display.
 */
public class TextInputHandler {
    private final TvConnection commands;
    private final StringBuilder typed = new StringBuilder();
    private TextView display;

    public TextInputHandler(Activity activity, TvConnection commands) {
        this.commands = commands;
    }

    public void setDisplay(TextView display) {
        this.display = display;
        display.setText(typed);
    }

    public void handleChar(char c) {
        KeyEvent[] events = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(new char[] {c});
        if (events == null) return;
        for (KeyEvent e : events) {
            if (e.getMetaState() != 0 && !Character.isLetter(c)) return;
        }
        for (KeyEvent e : events) {
            if (e.getAction() == KeyEvent.ACTION_DOWN && !KeyEvent.isModifierKey(e.getKeyCode())) {
                Action.sendKey(commands, e.getKeyCode());
            }
        }
        typed.append(c);
        if (display != null) display.setText(typed);
    }

    /** Takes key presses: a printable one is typed, delete removes the last character. */
    public boolean handleKey(KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        int unicode = event.getUnicodeChar();
        if (unicode != 0) {
            handleChar((char) unicode);
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && typed.length() > 0) {
            typed.setLength(typed.length() - 1);
            if (display != null) display.setText(typed);
        }
        return Action.sendKey(commands, event.getKeyCode());
    }
}
