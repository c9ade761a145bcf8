// Stand-in for an obfuscated Firebase Analytics connector (logs an event of an origin).
package H2;

import android.os.Bundle;
import android.util.Log;

public final class c_2 {
    public void a(String origin, String name, Bundle params) {
        Log.d("FA", origin + " " + name + " " + params);
    }
}
