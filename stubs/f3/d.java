// Stand-in for an obfuscated Firebase encoders JSON data encoder: the encoders it was built with
// (a: object encoders by class, b: value encoders by class, c: fallback encoder, d: whether nulls
// are left out).
package f3;

import java.util.HashMap;
import java.util.Map;

public final class d {
    public final Map<Class<?>, Object> a = new HashMap<>();
    public final Map<Class<?>, Object> b = new HashMap<>();
    public Object c;
    public boolean d;
}
