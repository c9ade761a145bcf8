// Stand-in for the material icon ArrowBack (filled) as compiled-form code reads it: `a()`.
package androidx.compose.material.icons.filled;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ArrowBackKt {
    private ArrowBackKt() {}

    private static ImageVector icon;

    public static ImageVector a() {
        if (icon == null) icon = new ImageVector("Filled.ArrowBack", 0);
        return icon;
    }
}
