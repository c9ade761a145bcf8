// Stand-in for an obfuscated R8-merged static holder: c (field) is the IAB Open Measurement UI mode
// manager; c(value) is kotlinx.serialization's JsonPrimitive(String?) (JsonNull for null).
package Y4;

import android.app.UiModeManager;

import R4.j_2;
import R4.q_2;
import R4.t_2;

public final class b_2 {
    private b_2() {}

    /** Set when measurement starts; null until then. */
    public static UiModeManager c;

    public static j_2 c(String value) {
        return value == null ? t_2.a : new q_2(value, true);
    }
}
