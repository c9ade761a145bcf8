// Stand-in for the material icon Done (filled) as compiled-form code reads it: `a()`.
package androidx.compose.material.icons.filled;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class DoneKt {
    private DoneKt() {}

    private static ImageVector icon;

    public static ImageVector a() {
        if (icon == null) icon = new ImageVector("Filled.Done", 0);
        return icon;
    }
}
