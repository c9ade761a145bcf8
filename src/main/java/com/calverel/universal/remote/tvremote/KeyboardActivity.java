/*
 * Full-screen text entry that turns keyboard input into commands for the remote device. An
 * intercepting view receives key events and typed characters. On key-down, Back closes the screen,
 * Enter sends an enter action and closes, and Search sends the navigation-bar action. Every other
 * key, and every character, goes to the text input handler, which echoes into a feedback TextView.
 * A multitouch pointer handler is also attached to the same view.
 */
package com.calverel.universal.remote.tvremote;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import com.calverel.universal.remote.control.R;
import com.calverel.universal.remote.tvremote.util.Action;
import com.calverel.universal.remote.tvremote.widget.ImeInterceptView;

public final class KeyboardActivity extends BaseActivity {

    /**
     * Created as a field initializer, so it is built when the activity is constructed, before
     * onCreate, with whatever getCommands() returns at that point.
     */
    private final TextInputHandler textInputHandler = new TextInputHandler(this,
            getCommands());

    private ImeInterceptView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.keyboard);

        view = ((ImeInterceptView) findViewById(R.id.keyboard));
        // Focus is requested so that keyboard input reaches this view.
        view.requestFocus();
        view.setInterceptor(new ImeInterceptView.Interceptor() {
            @Override
            public boolean onKeyEvent(KeyEvent event) {
                // Each key or character counts as user interaction.
                onUserInteraction();
                // Only key-down events of the three special keys are consumed here. Their key-up
                // events and all other keys fall through to the input handler.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    int code = event.getKeyCode();
                    if (code == KeyEvent.KEYCODE_BACK) {
                        finish();
                        return true;
                    }
                    if (code == KeyEvent.KEYCODE_ENTER) {
                        Action.ENTER.execute(getCommands());
                        finish();
                        return true;
                    }
                    if (code == KeyEvent.KEYCODE_SEARCH) {
                        Action.NAVBAR.execute(getCommands());
                        return true;
                    }
                }
                return textInputHandler.handleKey(event);
            }

            @Override
            public boolean onSymbol(char c) {
                onUserInteraction();
                textInputHandler.handleChar(c);
                return false;
            }
        });
        textInputHandler.setDisplay(((TextView) findViewById(R.id.text_feedback_chars)));

        new TouchHandler(view, TouchHandler.Mode.POINTER_MULTITOUCH, getCommands());
    }


    @Override
    public boolean onTrackballEvent(MotionEvent event) {
        // KeyEvent.ACTION_DOWN has the same value, 0, as MotionEvent.ACTION_DOWN, so a trackball
        // press closes the screen.
        if (event.getAction() == KeyEvent.ACTION_DOWN)
            finish();
        return super.onTrackballEvent(event);
    }


}
