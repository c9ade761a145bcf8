// Stand-in for an obfuscated IAB Open Measurement registry of the running ad sessions.
package O3;

import java.util.ArrayList;
import java.util.Collection;

import M3.i_2;

public final class c_2 {
    /** The registry; null until a session starts. */
    public static c_2 c;

    public final Collection<i_2> b = new ArrayList<>();
}
