// Stand-in for androidx.appcompat's AppCompatResources; `a` is getDrawable as called.
package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class AppCompatResources {
    private AppCompatResources() {}

    public static Drawable a(Context context, int resId) { return context.getDrawable(resId); }

    public static Drawable getDrawable(Context context, int resId) { return context.getDrawable(resId); }
}
