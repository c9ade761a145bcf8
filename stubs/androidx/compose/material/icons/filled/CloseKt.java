// Stand-in for the material icon Close (filled) as compiled-form code reads it: `a()`.
package androidx.compose.material.icons.filled;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class CloseKt {
    private CloseKt() {}

    private static ImageVector icon;

    public static ImageVector a() {
        if (icon == null) icon = new ImageVector("Filled.Close", 0);
        return icon;
    }
}
