// Stand-in for an obfuscated Crashlytics settings transform (JSON to settings).
package Y2;

import org.json.JSONObject;

public interface c_2 {
    b_2 i(i3.e clock, JSONObject json);
}
