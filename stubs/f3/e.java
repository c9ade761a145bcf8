// Stand-in for an obfuscated Firebase encoders JSON encoder context: it writes values as JSON to
// the writer (b). Objects without an encoder are written as their text.
package f3;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class e {
    public final JsonWriter b;

    public e(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders,
            Object fallback, boolean ignoreNulls) {
        this.b = new JsonWriter(writer);
    }

    /** Writes one value. */
    public e g(Object value) throws IOException {
        if (value == null) {
            b.nullValue();
        } else if (value instanceof Number) {
            b.value((Number) value);
        } else if (value instanceof Boolean) {
            b.value((Boolean) value);
        } else {
            b.value(value.toString());
        }
        return this;
    }

    /** Ends the output. */
    public void i() throws IOException {
        b.flush();
    }
}
