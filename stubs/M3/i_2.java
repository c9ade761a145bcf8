// Stand-in for an obfuscated IAB Open Measurement ad session: d_3 is the ad view it measures.
package M3;

import android.view.View;

import java.lang.ref.WeakReference;

public final class i_2 {
    public final WeakReference<View> d_3;

    public i_2(View adView) {
        this.d_3 = new WeakReference<>(adView);
    }
}
