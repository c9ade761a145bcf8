package app.ui.screens;

import android.content.Intent;

import app.ads2.AdManager2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity;
import com.example.newuniversalremotecontrol_fas.presentation.activities.SelectLanguageActivity;
import com.example.newuniversalremotecontrol_fas.presentation.activities.SplashActivity;

/**
 * Runs when the splash's app-open ad is over (dismissed, failed to show, or not shown at all) and
 * leaves the splash the way the splash routine does: the language screen on a first run when it
 * is switched on, otherwise the main screen.
 */
public final class SplashAdCallback implements Function0<Unit> {

    public final SplashActivity activity;
    public final boolean firstOpen;
    public final boolean showLanguageScreen;

    public SplashAdCallback(SplashActivity act, boolean first, boolean language) {
        activity = act;
        firstOpen = first;
        showLanguageScreen = language;
    }

    @Override
    public Unit invoke() {
        activity.animationStarted = true;
        Class<?> next;
        if (firstOpen && showLanguageScreen) {
            AdManager2.getInstance().loadInterstitial(activity, "FirstOpen_i");
            next = SelectLanguageActivity.class;
        } else {
            next = MainActivity.class;
        }
        activity.startActivity(new Intent(activity, next));
        activity.finish();
        return Unit.INSTANCE;
    }
}
