// Stand-in for an obfuscated Firebase encoders interface: ObjectEncoder (a = encode(value, context)).
package d3;

import java.io.IOException;

public interface d<T> {
    void a(T value, Object context) throws IOException;
}
