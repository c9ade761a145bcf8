/*
 * Registers itself at construction as the given view's touch listener, remembers where each
 * gesture goes down, and on lift turns the movement into one D-pad key sent through Action.sendKey
 * over the TV connection. A lift within the platform touch slop on both axes counts as a tap;
 * otherwise the larger axis and its sign choose the direction.
 */
package com.calverel.universal.remote.tvremote;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.calverel.universal.remote.tvremote.util.Action;

import connection.TvConnection;

/**
 * Turns touches on a view into remote keys: a tap selects, a swipe moves the focus its way.
 */
public class TouchHandler implements View.OnTouchListener {
    public enum Mode {
        POINTER_MULTITOUCH
    }

    private final TvConnection commands;
    private final int touchSlop;
    /**
     * Coordinates of the most recent ACTION_DOWN, read by the next ACTION_UP to measure the
     * gesture.
     */
    private float downX;
    private float downY;

    public TouchHandler(View view, Mode mode, TvConnection commands) {
        this.commands = commands;
        // Slop is in pixels already scaled for screen density, so the tap threshold feels the same
        // on every display.
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            int key;
            // Example with slop 8: dx 5, dy -3 stays inside the slop on both axes and becomes the
            // center key.
            if (Math.abs(dx) <= touchSlop && Math.abs(dy) <= touchSlop) {
                key = KeyEvent.KEYCODE_DPAD_CENTER;
            } else if (Math.abs(dx) > Math.abs(dy)) {
                key = dx > 0 ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT;
            } else {
                // Screen y grows downward, so a positive dy is a downward swipe.
                key = dy > 0 ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP;
            }
            // If no TV is connected, sendKey sends nothing and the gesture is simply dropped.
            Action.sendKey(commands, key);
        }
        // Returning true consumes every event, MOVE and CANCEL included, so the view's own touch
        // handling never runs.
        return true;
    }
}
