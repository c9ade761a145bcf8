// Stand-in for an obfuscated Firebase Analytics connector interface: a listener of analytics events.
package g2;

import android.os.Bundle;

public interface a_2 {
    void onEvent(String name, Bundle params);
}
