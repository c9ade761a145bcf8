/*
 * Pairs activity start and close with right-side slides, leaving the other side of each transition
 * unanimated.
 */
package org.torvotro.irremote.components;

import android.app.Activity;
import android.content.Intent;

import org.torvotro.irremote.R;

/**
 * Slide the new activity from right to left.
 */
public abstract class AnimHelper {
    public static void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, 0);
    }

    /**
     * Sets only the exit slide, for the transition that follows the activity finishing.
     */
    public static void onFinish(Activity activity) {
        activity.overridePendingTransition(0, R.anim.slide_out_right);

    }
}
