// Stand-in for an Android TV on the network, the device the remote library (com.github.kunal52)
// talks to: it answers at a host, pairs with its code and records the keys it receives.
package com.github.kunal52;

import com.github.kunal52.remote.Remotemessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AndroidTvDevice {
    private static final Map<String, AndroidTvDevice> DEVICES = new HashMap<>();

    public final String host;
    public final String pairingCode;
    public final List<Remotemessage.RemoteKeyCode> receivedKeys = new ArrayList<>();
    /** The app links the TV was asked to open. */
    public final List<String> openedLinks = new ArrayList<>();
    boolean paired;
    // The client of the open connection: the TV's end keeps it, as a socket would.
    AndroidRemoteTv session;

    private AndroidTvDevice(String host, String pairingCode) {
        this.host = host;
        this.pairingCode = pairingCode;
    }

    /** Puts a TV at this host that pairs with this code. */
    public static synchronized AndroidTvDevice add(String host, String pairingCode) {
        AndroidTvDevice device = new AndroidTvDevice(host, pairingCode);
        DEVICES.put(host, device);
        return device;
    }

    public static synchronized AndroidTvDevice at(String host) {
        return DEVICES.get(host);
    }

    public static synchronized void clear() {
        DEVICES.clear();
    }

    public boolean isPaired() {
        return paired;
    }
}
