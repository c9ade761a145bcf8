// Stand-in for androidx.activity's OnContextAvailableListener; `a` is onContextAvailable as called.
package androidx.activity.contextaware;

import androidx.activity.ComponentActivity;

public interface OnContextAvailableListener {
    void a(ComponentActivity activity);
}
