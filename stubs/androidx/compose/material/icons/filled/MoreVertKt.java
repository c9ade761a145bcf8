// Stand-in for the material icon MoreVert (filled) as compiled-form code reads it: `a()`.
package androidx.compose.material.icons.filled;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class MoreVertKt {
    private MoreVertKt() {}

    private static ImageVector icon;

    public static ImageVector a() {
        if (icon == null) icon = new ImageVector("Filled.MoreVert", 0);
        return icon;
    }
}
