// Stand-in for Compose's AndroidCompositionLocals_androidKt fields as compiled-form code reads them:
// a = LocalConfiguration, b = LocalContext.
package androidx.compose.ui.platform;

import android.content.Context;
import android.content.res.Configuration;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {}

    /**
     * This stub makes it static, unlike Compose's LocalConfiguration, which uses
     * compositionLocalOf with neverEqualPolicy.
     */
    public static final ProvidableCompositionLocal<Configuration> a =
            CompositionLocalKt.staticCompositionLocalOf(() -> {
                throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
            });
    public static final ProvidableCompositionLocal<Context> b =
            CompositionLocalKt.staticCompositionLocalOf(() -> {
                throw new IllegalStateException("CompositionLocal LocalContext not present");
            });
}
