// Stand-in for the phone's network connection (android.net.ConnectivityManager): Robolectric's own
// shadow, which reports a connected mobile network as the current one, plus what the platform does
// and that shadow does not: a callback registered for the default network hears onAvailable for the
// current network (on the main looper) as soon as it is registered, when that network is connected.
// Registered in src/test/resources/robolectric.properties.
package devices;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ConnectivityManager.class)
public class ShadowConnectivityManager extends org.robolectric.shadows.ShadowConnectivityManager {
    @Implementation
    @Override
    protected void registerDefaultNetworkCallback(ConnectivityManager.NetworkCallback callback) {
        super.registerDefaultNetworkCallback(callback);
        Network network = getActiveNetwork();
        NetworkInfo info = getActiveNetworkInfo();
        if (network != null && info != null && info.isConnected()) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (getNetworkCallbacks().contains(callback)) {
                    callback.onAvailable(network);
                }
            });
        }
    }
}
