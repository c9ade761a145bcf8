// Stand-in for an obfuscated IAB Open Measurement holder of the UI mode manager.
package Y4;

import android.app.UiModeManager;

public final class b_2 {
    private b_2() {}

    /** Set when measurement starts; null until then. */
    public static UiModeManager c;
}
