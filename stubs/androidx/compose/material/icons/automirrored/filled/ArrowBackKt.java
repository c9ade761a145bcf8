// Stand-in for the auto-mirrored material icon ArrowBack as compiled-form code reads it: `a()`.
package androidx.compose.material.icons.automirrored.filled;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ArrowBackKt {
    private ArrowBackKt() {}

    private static ImageVector icon;

    public static ImageVector a() {
        if (icon == null) icon = new ImageVector("AutoMirrored.Filled.ArrowBack", 0);
        return icon;
    }
}
