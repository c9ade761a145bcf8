// Stand-in for obfuscated Crashlytics settings, as read from the settings JSON.
package Y2;

import org.json.JSONObject;

public final class b_2 {
    public final JSONObject json;

    public b_2(JSONObject json) {
        this.json = json;
    }
}
