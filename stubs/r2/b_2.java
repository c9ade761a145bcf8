// Stand-in for com.google.android.material.resources.MaterialAttributes under the obfuscated name
// the code calls: a = resolve a theme attribute (null when the theme does not set it).
package r2;

import android.content.Context;
import android.util.TypedValue;

public final class b_2 {
    private b_2() {
    }

    public static TypedValue a(Context context, int attributeResId) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attributeResId, typedValue, true)) {
            return typedValue;
        }
        return null;
    }
}
