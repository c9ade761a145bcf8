// Stand-in for an obfuscated JSON serializer (com.google.gson.Gson as the code calls it): g = toJson,
// handed on to the real Gson.
package F3;

import com.google.gson.Gson;

public final class n_2 {
    private final Gson gson = new Gson();

    public String g(Object value) {
        return gson.toJson(value);
    }
}
