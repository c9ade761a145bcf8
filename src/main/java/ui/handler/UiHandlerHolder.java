package ui.handler;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import anim.AnimationUtil;

// Static setup: loads the shared linear interpolator and creates a main-looper handler
public abstract class UiHandlerHolder {

    /**
     * Message code 0 is the only code CallbackHandler acts on.
     */
    public static final int defaultWhat = 0;

    static {
        LinearInterpolator interpolator = AnimationUtil.linearInterpolator;
        new Handler(Looper.getMainLooper(), new MainHandlerCallback());
    }
}
