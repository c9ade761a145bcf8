// Stand-in for an obfuscated Crashlytics interface: a receiver of analytics events.
package O2;

import android.os.Bundle;

public interface b_2 {
    void onEvent(String name, Bundle params);
}
