// Stand-in for an obfuscated kotlinx.serialization.encoding.Encoder: z = encode a serializable
// value, o = encode null.
package P4;

import M4.b_2;

public interface d {
    void z(b_2 serializer, Object value);

    void o();
}
