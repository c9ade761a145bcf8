// Stand-in for an obfuscated Crashlytics helper that tells the time and reads default settings.
package i3;

import org.json.JSONObject;

import Y2.b_2;
import Y2.c_2;

public final class e implements c_2 {
    public final int id;

    public e(int id) {
        this.id = id;
    }

    /** The current time in epoch milliseconds. */
    public long d() {
        return System.currentTimeMillis();
    }

    @Override
    public b_2 i(e clock, JSONObject json) {
        return new b_2(json);
    }
}
