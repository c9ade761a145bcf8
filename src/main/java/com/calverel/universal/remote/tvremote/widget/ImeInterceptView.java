/*
 * Presents itself to the soft keyboard as a focusable text editor without holding any text.
 * Committed text is split into characters for onSymbol, while key events, including those the
 * keyboard sends through the input connection, reach onKeyEvent through dispatchKeyEvent; the
 * view's normal dispatch runs only when no interceptor is set or it declines the event.
 */
package com.calverel.universal.remote.tvremote.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * A view that takes the soft keyboard's input and hands every key and typed character to its
 * interceptor instead of editing any text.
 */
public class ImeInterceptView extends View {
    public interface Interceptor {
        boolean onKeyEvent(KeyEvent event);

        boolean onSymbol(char c);
    }

    private Interceptor interceptor;

    public ImeInterceptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Focus in touch mode is needed so a touch-screen device can focus the view and raise the
        // keyboard.
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setInterceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Reporting true lets the input method treat this plain View as an editor and attach to
        // it.
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Short-circuits: when the interceptor returns true, the normal dispatch is skipped.
        return (interceptor != null && interceptor.onKeyEvent(event)) || super.dispatchKeyEvent(event);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = EditorInfo.TYPE_CLASS_TEXT;
        // No extract UI stops the keyboard from opening its full-screen editing field in
        // landscape.
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        // false selects BaseInputConnection's basic, non-editor mode.
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                // Example: committing "ab" calls onSymbol('a') then onSymbol('b'); results are
                // ignored and the commit always reports success.
                for (int i = 0; i < text.length() && interceptor != null; i++) {
                    interceptor.onSymbol(text.charAt(i));
                }
                return true;
            }

            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                // Keys the keyboard sends directly, such as delete, go through the same path as
                // hardware keys.
                return dispatchKeyEvent(event);
            }
        };
    }
}
