// Stand-in for an obfuscated Firebase encoders class: the protobuf encoder context that writes to a
// stream with the given object and value encoders (f: the charset strings are written in).
package g3;

import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Map;

public class f {
    public static final Charset f = Charset.forName("UTF-8");

    public final OutputStream output;
    public final Map<Class<?>, ?> objectEncoders;
    public final Map<Class<?>, ?> valueEncoders;
    public final f3.a_2 fallbackEncoder;

    public f(OutputStream output, Map<Class<?>, ?> objectEncoders, Map<Class<?>, ?> valueEncoders, f3.a_2 fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
