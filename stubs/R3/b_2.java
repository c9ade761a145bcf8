// Stand-in for an obfuscated IAB Open Measurement JSON helper.
package R3;

import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 {
    private b_2() {}

    /** A rectangle as JSON. */
    public static JSONObject a(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
