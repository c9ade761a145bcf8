// Stand-in for an obfuscated kotlinx.serialization JSON object: the elements by key.
package R4;

import java.util.Map;

public final class v_2 extends j_2 {
    public final Map<String, j_2> content;

    public v_2(Map<String, j_2> content) {
        this.content = content;
    }
}
