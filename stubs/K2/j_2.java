// Stand-in for an obfuscated firebase-components CycleDetector.ComponentNode: a = the component,
// b = the nodes it depends on, c = the nodes that depend on it.
package K2;

import java.util.HashSet;
import java.util.Set;

public final class j_2 {
    public final c_2 a;
    public final Set<j_2> b = new HashSet<>();
    public final Set<j_2> c = new HashSet<>();

    public j_2(c_2 component) {
        this.a = component;
    }
}
