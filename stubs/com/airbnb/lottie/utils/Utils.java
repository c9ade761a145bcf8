// Stand-in for lottie's Utils: dpScale is the display density.
package com.airbnb.lottie.utils;

import android.content.res.Resources;

public final class Utils {
    private Utils() {}

    public static float dpScale() { return Resources.getSystem().getDisplayMetrics().density; }
}
