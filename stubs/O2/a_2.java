// Stand-in for an obfuscated Crashlytics interface: the analytics event logger.
package O2;

import android.os.Bundle;

public interface a_2 {
    void n(Bundle params);
}
