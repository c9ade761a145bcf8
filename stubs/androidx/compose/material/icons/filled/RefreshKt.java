// Stand-in for the material icon Refresh (filled) as compiled-form code reads it: `a()`.
package androidx.compose.material.icons.filled;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class RefreshKt {
    private RefreshKt() {}

    private static ImageVector icon;

    public static ImageVector a() {
        if (icon == null) icon = new ImageVector("Filled.Refresh", 0);
        return icon;
    }
}
