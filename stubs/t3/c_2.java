// Stand-in for an obfuscated Crashlytics interface: logs an analytics event (n = logEvent).
package t3;

import android.os.Bundle;

public interface c_2 {
    void n(Bundle params);
}
