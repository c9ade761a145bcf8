// Stand-in for an obfuscated Crashlytics settings transform of settings version 3.
package u2;

import org.json.JSONObject;

import Y2.b_2;
import Y2.c_2;

public final class e implements c_2 {
    public final int id;

    public e(int id) {
        this.id = id;
    }

    @Override
    public b_2 i(i3.e clock, JSONObject json) {
        return new b_2(json);
    }
}
