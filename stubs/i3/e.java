// Stand-in for an obfuscated R8 lambda group: a Crashlytics helper that tells the time and reads
// default settings, and a registry of contextual serializers (none are registered in this build).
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

    /** The contextual serializer registered for the class with these argument serializers. */
    public Object d(Object classifier, java.util.List<?> argumentSerializers) {
        return null;
    }

    @Override
    public b_2 i(e clock, JSONObject json) {
        return new b_2(json);
    }
}
