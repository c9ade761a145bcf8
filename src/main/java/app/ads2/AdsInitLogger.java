/*
 * Logs one fixed debug line, under the tag given at construction, when mobile ads initialization
 * completes; the InitializationStatus argument is never read.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitLogger implements OnInitializationCompleteListener {

    public final String tag;

    public AdsInitLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Log.d(this.tag, "onInitializationComplete: ");
    }
}
