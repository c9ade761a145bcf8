package component;

import android.net.nsd.NsdServiceInfo;

import java.util.LinkedList;

/**
 * The resolve queue of one smart-TV scanner: NsdManager resolves one service at a time, so services
 * found while a resolve runs wait in pendingServices until the resolver takes the next one.
 */
public final class AppComponent {
    public final Object scanner;
    public final Object pendingServices = new LinkedList<NsdServiceInfo>();
    public boolean resolving;

    public AppComponent(Object scanner) {
        this.scanner = scanner;
    }
}
