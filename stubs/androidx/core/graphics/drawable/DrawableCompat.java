// Stand-in for androidx.core's DrawableCompat: the calls the app makes, handed to the platform.
package androidx.core.graphics.drawable;

import android.graphics.drawable.Drawable;

public final class DrawableCompat {
    private DrawableCompat() {}

    public static void setTint(Drawable drawable, int tint) { drawable.setTint(tint); }
}
